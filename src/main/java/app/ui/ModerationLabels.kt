/*
 * Supplies moderation button labels, report card labels and a user card's role chips as untyped
 * three-argument lambdas. A compiled caller invokes them with scope, composer and change bits.
 * Each invoke goes through the private compose helper, which casts the @Composable lambda to its
 * (Composer, Int) form. The helper runs it on the real composer unwrapped from whatever was handed
 * in, always with 0 as the change bits.
 */
package app.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Runs a composable on the composer a compiled body hands over (the wrapper or the real one). */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, content: @Composable () -> Unit) =
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(runtime.Composer.of(composer).real, 0)

/** The labels of a user card's moderation buttons (UserModerationToggle kinds 0, 1, 2): kind 1 ban, 2 block, 3 remove, each undone when in force ([ModerationButtonContent]). */
class UserActionLabel(@JvmField val user: UserProfile, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    // changed is never read; compose always passes 0 in its place.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = compose(composer) {
        // scope must be a RowScope or the cast throws; the label drawn is whatever
        // ModerationButtonContent gives for this user and kind.
        ModerationButtonContent(user, kind).invoke(scope as RowScope)
    }
}

/** The label of a report card's author button (ModerationAction kind 0): it bans the reported author, or lifts the ban. */
class AuthorActionLabel(@JvmField val author: UserProfile, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = compose(composer) {
        // isBanActive is read while composing, so the label switches between "Unban author" and
        // "Ban author" when the card recomposes after the ban state changes.
        Text(if (author.isBanActive()) "Unban author" else "Ban author")
    }
}

/** The labels of a report card's status buttons: ReviewStatusAction kind 0 (Reviewed) and kind 1 (Dismissed). */
object ReportCardLabels {
    /**
     * ScreenContent kinds 6 and 7 supply the two texts, and each e1.h call has its own integer.
     */
    @JvmField val dismissLabel = e1.h(-1158035937, app.account.ScreenContent(6), false)
    @JvmField val removeLabel = e1.h(-1158035938, app.account.ScreenContent(7), false)
}

/** A user card's row of badges (its roles), one chip each. */
class CardRowContent(@JvmField val user: UserProfile, @JvmField val viewModel: SocialViewModel, @JvmField val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = compose(composer) {
        // One chip per role, in the order user.roles yields them; a user with no roles gets no
        // chips.
        for (badge in user.roles) {
            // onClick is empty, so the chips only display the badge's name.
            AssistChip(onClick = {}, label = { Text(badge.name) })
        }
    }
}
