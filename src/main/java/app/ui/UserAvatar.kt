/*
 * Draws a user's round avatar; the Int and Float overloads convert their size to dp and delegate
 * to the Dp version. The letter is always drawn, and when a URL exists the image is layered over
 * it.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/** A round avatar of [size]: the user's profile image, or the first letter of the name on the brand colour. */
@Composable
fun UserAvatar(user: HubUser, size: Dp) {
    Box(
        Modifier.size(size).clip(CircleShape).background(MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.Center,
    ) {
        // Leading spaces are dropped, so "  ana" gives "A"; a blank name gives "?".
        val initial = user.name.trim().firstOrNull()?.uppercaseChar()?.toString() ?: "?"
        // The text size is 40% of the avatar, so a 40 dp avatar gets a 16 sp letter.
        Text(initial, color = MaterialTheme.colorScheme.onPrimary, fontWeight = FontWeight.Bold, fontSize = (size.value * 0.4f).sp)
        // Declared after the letter so it draws on top; wherever the image draws nothing, the
        // letter shows through.
        if (!user.profileImageUrl.isNullOrBlank()) {
            AsyncImage(
                model = user.profileImageUrl,
                contentDescription = user.name,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(size).clip(CircleShape),
            )
        }
    }
}

/**
 * The Int is taken as dp.
 */
@Composable
fun UserAvatar(user: HubUser, size: Int) = UserAvatar(user, size.dp)

/** The compiled callers' form: the size in dp as a Float, then their composer and changed flags. */
fun UserAvatar(user: HubUser, size: Float, composer: Any?, changed: Int) =
    runComposable(composer, changed) { UserAvatar(user, size.dp) }
