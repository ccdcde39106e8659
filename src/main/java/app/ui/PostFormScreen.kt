/*
 * Draws the post composer: an author header, category chips, a text field with a hint for each
 * category, tappable seller mentions, an optional image preview, and a bottom bar with image
 * picker, mention, count and Post controls. All input lives in MutableState objects owned by the
 * caller, so every chip tap, keystroke or button press writes straight into them and the caller's
 * recomposition redraws the form. The image picker and the Post button hand those same state
 * objects on to SelectionHandler and SendMessageAction, cast to MutableState<Any?>.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.AlternateEmail
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Holds no state of its own: text, category and picked image are the caller's states, while
 * charCount and enabled are plain values fixed for this instance, so the caller must build a new
 * screen for them to change.
 */
class PostFormScreen(
    private val sellers: List<UserProfile>,
    private val mentions: ArrayList<String>,
    private val viewModel: SocialViewModel,
    private val category: MutableState<PostType>,
    private val text: MutableState<String>,
    private val pickedImage: MutableState<PickedImage?>,
    private val context: Context,
    private val charCount: Int,
    private val enabled: Boolean
) {
    /**
     * Called from inside the caller's column, but the form still lays itself out in its own padded
     * Column with 12dp between sections.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val user = viewModel.currentUser
                // With no signed-in user the header row stays empty rather than showing a
                // placeholder.
                if (user != null) {
                    UserAvatar(user, 40.dp)
                    Spacer(Modifier.width(10.dp))
                    // Weight 1 gives the name column the width left after the avatar, which lets a
                    // long display name ellipsize on one line.
                    Column(Modifier.weight(1f)) {
                        Text(
                            user.displayName,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Text(
                            user.rank.title,
                            color = MutedTextColor,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }

            Row(horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                // One chip per PostType entry, selected when it equals the current category; a tap
                // writes the category, which also swaps the hint below.
                PostType.entries.forEach { type ->
                    CategoryChip(
                        type.label,
                        category.value == type,
                        { category.value = type },
                    )
                }
            }

            Box(Modifier.fillMaxWidth().heightIn(min = 150.dp)) {
                // The hint is drawn in the same Box beneath the text field and disappears as soon
                // as one character is typed.
                if (text.value.isEmpty()) {
                    Text(
                        when (category.value) {
                            PostType.Thought -> "What is happening with your build?"
                            PostType.Photo -> "Say something about this shot..."
                            PostType.Plan -> "What is the plan, and where?"
                        },
                        color = HintTextColor,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                // Every edit replaces text.value directly with no length cap here; the number
                // shown at the bottom comes from the caller's charCount.
                BasicTextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = MaterialTheme.typography.titleMedium.copy(color = Color.White),
                    cursorBrush = SolidColor(Color(AccentColor.toULong())),
                )
            }

            if (sellers.isNotEmpty()) {
                Row(
                    Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Tapping a seller appends "@", the display name and a trailing space with
                    // nothing inserted before the "@", so "hi" becomes "hi@<display name> ".
                    sellers.forEach { user ->
                        Surface(
                            onClick = { text.value = "${text.value}@${user.displayName} " },
                            shape = RoundedCornerShape(50),
                            color = Color.White.copy(alpha = 0.05f),
                            border = BorderStroke(1.dp, BorderColor),
                        ) {
                            Text(
                                "@${user.displayName}",
                                Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                            )
                        }
                    }
                }
            }

            // The preview exists only while an image is picked; the close button clears the same
            // state that the Post button sends.
            pickedImage.value?.let { image ->
                Box(Modifier.fillMaxWidth()) {
                    // The picked bytes are passed as the model directly and cropped to fill a
                    // rounded frame 240dp high.
                    AsyncImage(
                        model = image.bytes,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(240.dp)
                            .clip(RoundedCornerShape(ImageCornerRadius)),
                        contentScale = ContentScale.Crop,
                    )
                    IconButton(
                        onClick = { pickedImage.value = null },
                        modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
                    ) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }

            // These mentions come from the caller's list and are sent with the post separately
            // from any "@" typed into the text.
            if (mentions.isNotEmpty()) {
                // Caller-supplied mentions are joined with spaces, so [a, b] shows as "@a @b".
                Text(
                    mentions.joinToString(" ") { "@$it" },
                    color = Color(AccentColor.toULong()),
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The casts change only the static type; the handler receives these same state
                // objects, so anything it writes appears in the preview and chips above.
                ImagePickerButton(context, Icons.Outlined.Image, SelectionHandler(pickedImage as MutableState<Any?>, category as MutableState<Any?>, 0))
                Spacer(Modifier.width(10.dp))
                IconTextButton(
                    Icons.Outlined.AlternateEmail,
                    "Mention someone",
                    onClick = { text.value = text.value + "@" },
                )
                // Weight 1 pushes the count and the Post button to the right edge.
                Spacer(Modifier.weight(1f))
                // The count is hidden above 200 and drawn in ErrorColor when negative: 250 shows
                // nothing, 12 shows muted, and -3 shows in the error colour.
                if (charCount <= 200) {
                    Text(
                        charCount.toString(),
                        color = if (charCount < 0) ErrorColor else MutedTextColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Spacer(Modifier.width(10.dp))
                // Each click builds a fresh SendMessageAction over the current states and runs it
                // at once; whether the button can be pressed is left to the caller's enabled flag.
                Button(
                    onClick = {
                        SendMessageAction(viewModel, mentions, category as MutableState<Any?>, text as MutableState<Any?>, pickedImage as MutableState<Any?>).invoke()
                    },
                    enabled = enabled,
                ) {
                    Text("Post")
                }
            }
        }
    }
}
