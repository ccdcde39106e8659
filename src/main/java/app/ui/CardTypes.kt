/*
 * Gives the app's classes the names the card code uses, and adds two small function objects: one
 * that passes a fixed user to a click callback, and one that composes a menu option's text.
 */
package app.ui

import androidx.compose.material3.Text

// The names CardContentLambda gives the app's own classes.

typealias MainViewModel = SocialViewModel

/** The chat a chat card shows: its mute and delete buttons, its message field. */
typealias Topic = HubChat

typealias User = HubUser

typealias Post = HubPost

typealias Group = HubGroup

/** A bottom-bar tab: label and icon. */
typealias NavItem = HubTab

/** A tab's icon (kind 1) or label (kind 0). */
typealias NavItemContent = TextLambda

/** The group card's Join/Joined (kind 0) and Mute/Unmute (kind 1) button labels. */
typealias GroupButtonLabel = JoinMuteButton

/** A click on a user (a post's author) that opens that user: onUserClick(user). */
class UserClick(val onUserClick: (User) -> Unit, val user: User, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every call passes the same captured user, so one instance serves one author.
        onUserClick(user)
    }
}

/** A dropdown menu entry's text: the option itself. */
class MenuOptionText(val option: String, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // changed is cast to Int, so flags of any other type throw before Text is composed.
        runComposable(composer, changed as Int) { Text(option) }
        return Unit
    }
}
