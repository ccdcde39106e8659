/*
 * Gathers the post card's click actions, label contents, colours and small composables that its
 * compiled body reaches by name. The click classes hold a callback and its arguments, so a click
 * just calls that callback with the post or the author. The RequestIcons helpers take the composer
 * and change bits last and run their content through runComposable, except postMedia, which
 * forwards straight to renderPostContent.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// The post card's (ComposeContentLambda kinds 1 and 5) clicks and small contents.

/** The post card's action clicks: like, repost, save, report and delete (PostActionHandler's ids). */
typealias ActionRunnerFactory = PostActionHandler

/** Icon of the save button (PostActionHandler 2 and 5): filled while the post is saved. */
typealias ActionRunnerContent = SaveButtonContent

/** Hands the post to the card's onPostClick: kind 2 from the comment button, 3 from "view all comments". */
class ActionRunnerFactory2(val onPostClick: (HubPost) -> Unit, val post: HubPost, val kind: Int) : () -> Unit {
    /**
     * kind is not read, so the comment button and "view all comments" both hand over the same
     * post.
     */
    override fun invoke() = onPostClick(post)
}

/** The comment count of the action row (kind 3), which opens nothing. */
class ViewScope(val kind: Int) : () -> Unit {
    /**
     * Touches nothing and returns Unit, so tapping the comment count has no effect.
     */
    override fun invoke() = Unit
}

/** onValueChange of a read-only field (the dropdown picker's, kind 17): typing changes nothing. */
class Action1Factory(val kind: Int) : (String) -> Unit {
    /**
     * Every edit is dropped, so the field keeps showing the value its owner passes in.
     */
    override fun invoke(value: String) = Unit
}

/** A field's label text (kind 11). */
class ComposeText(val text: String, val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * changed must be an Int or the cast throws; Unit is returned to fill Function2's untyped
     * result.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer, changed as Int) { Text(text) }
        return Unit
    }
}

/** Hands the author to the card's onProfileClick (kind 3, the header row). */
class ProfileClickAction(val onProfileClick: (UserProfile) -> Any?, val author: UserProfile, val kind: Int) : yb.a_2<Unit> {
    /**
     * Whatever onProfileClick returns is dropped, and invoke returns Unit.
     */
    override fun invoke() { onProfileClick(author) }
}

/** Text of the card's "view all comments" button (kind 1). */
typealias PostContentLambda = CommentsButtonLambda

/** The post card's count buttons, author avatar, media and colours, as its compiled body calls them. */
object RequestIcons {
    /**
     * accent and muted are the Color forms used for tinting below; accentColor and mutedColor are
     * the same two colours packed as Long.
     */
    val accent = Color(AppTheme.accentColor.toULong())
    val muted = MutedTextColor

    /** The verified badge's tint, packed. */
    @JvmField val accentColor: Long = AppTheme.accentColor

    /** Secondary texts (handle and time, comment previews), packed. */
    @JvmField val mutedColor: Long = MutedTextColor.value.toLong()

    /** An icon and a count; the icon is tinted while [active] (liked, reposted). */
    @JvmStatic
    fun countButton(icon: ImageVector, count: String, active: Boolean, onClick: () -> Unit, composer: Any?, changed: Int) =
        runComposable(composer, changed) {
            // The whole row is the click target, and the padding enlarges it beyond the icon and
            // count.
            Row(
                Modifier.clickable(onClick = onClick).padding(horizontal = 4.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icon and count share one tint: active = true draws both in accent, and false
                // draws both in muted.
                Icon(icon, contentDescription = null, Modifier.size(18.dp), tint = if (active) accent else muted)
                Text(count, color = if (active) accent else muted)
            }
        }

    /**
     * Draws UserAvatar at the given size on the composer handed in.
     */
    @JvmStatic
    fun avatar(user: UserProfile, size: Int, composer: Any?, changed: Int) = runComposable(composer, changed) { UserAvatar(user, size) }

    /** The post's photo, when it has one: [renderPostContent]. */
    @JvmStatic
    fun postMedia(post: HubPost, composer: Any?, changed: Int) = renderPostContent(post, composer, changed)
}
