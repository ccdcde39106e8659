/*
 * Supplies the post composer's colours, header rank and small controls. The colours derive from
 * the shared theme values. rank picks one label from the roles, checking Admin before Verified, so
 * a user with both shows "Admin". The chip and the photo button forward to the feed's chip and the
 * shared add-photo button.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// The post composer's (PostFormScreen) small parts and colours.

/** The composer's hint text. */
val HintTextColor = MutedTextColor.copy(alpha = 0.7f)

/** Outline of the mention chips. */
val BorderColor = Color(AppTheme.shadowSmall.toULong())

/** Corners of the picked photo's preview. */
val ImageCornerRadius = 12.dp

/** A user's standing as the composer's header shows it under the name. */
class UserRank(val title: String)

/** Admin, Verified, or Member for a user without a badge. */
val HubUser.rank: UserRank
    get() = UserRank(if (Badge.Admin in roles) "Admin" else if (Badge.Verified in roles) "Verified" else "Member")

/** A post type's chip: the chip of the feed's filters. */
@Composable
fun CategoryChip(label: String, selected: Boolean, onClick: () -> Unit) = drawChipButton(label, selected, onClick)

/** An icon button that opens the system photo picker and hands on the picked photo: [renderAddPhotoButton]. */
@Composable
fun ImagePickerButton(context: Context, icon: ImageVector, onPicked: (Any?) -> Any?) = renderAddPhotoButton(context, icon, onPicked)

/** A text button with an icon before its text. */
@Composable
fun IconTextButton(icon: ImageVector, text: String, onClick: () -> Unit) {
    // The whole row inside the button is the click target, so a tap on the icon or the text fires
    // onClick.
    TextButton(onClick = onClick) {
        // Icon and text sit 6 dp apart and are centred vertically against each other.
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description; the text beside it is what names the button.
            Icon(icon, contentDescription = null)
            Text(text)
        }
    }
}
