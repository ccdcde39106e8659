/*
 * Supplies item content for lazy lists: d receives the item scope, the index, a composer and
 * change flags, and kind decides which element type items holds. Each kind computes the same dirty
 * flags from the scope and index, then either renders the item at that index or calls
 * composer.R(). Kind 0 looks up both users named in a moderation report, kind 1 marks whether the
 * item is the current user, kind 2 renders a listing sheet, and the remaining kinds render a
 * notification with a click action kept across recompositions.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import textmenu.ActionIconContent
import yb.g_2

/** Item content for the lazy lists, selected by [kind]. */
class ListItemRenderer2(
    val items: List<Any?>,
    val viewModel: SocialViewModel,
    val kind: Int,
) : g_2 {
    /**
     * items must hold the element type matching kind at every index the list requests; any other
     * type throws ClassCastException at the cast.
     */
    override fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 ->
                {
                    val scope = p1 as LazyItemScope
                    val index = (p2 as Number).toInt()
                    val composer = p3 as t0.e0_2
                    val changed = (p4 as Number).toInt()
                    // Recompose only when the scope or index may have changed
                    var dirty =
                        if ((changed and 6) == 0) {
                            (if (composer.f(scope)) 4 else 2) or changed
                        } else {
                            changed
                        }
                    // Bits 0x30 carry the index state: when they are unset, 32 is added if
                    // composer.d(index) is true and 16 otherwise, just as 4 or 2 are added for the
                    // scope in bits 6.
                    if ((changed and 0x30) == 0) {
                        dirty = dirty or (if (composer.d(index)) 32 else 16)
                    }
                    // The second argument is false only when the masked bits equal 146 (0x92), for
                    // example dirty 0x92 with bit 1 clear; when O returns false, the else branch
                    // calls composer.R() instead of drawing.
                    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                        val report = items[index] as ModerationReport
                        // Each drawing branch opens with W under its own integer key and closes
                        // with p(false) after drawing.
                        composer.W(690343784)
                        // Both users are looked up separately and passed with the report to
                        // SponsoredAdScreen.
                        val reporter = viewModel.findUserById(report.reporterId)
                        val reported = (viewModel.findUserById(report.reportedId))
                        drawBadgedIcon(null, 0f, null, e1.n_2.d(-1486774132, SponsoredAdScreen(viewModel, report, reported, reporter), composer), composer, 24960, 11)
                        composer.p(false)
                    } else {
                        composer.R()
                    }
                }
            1 ->
                {
                    val scope = p1 as LazyItemScope
                    val index = (p2 as Number).toInt()
                    val composer = p3 as t0.e0_2
                    val changed = (p4 as Number).toInt()
                    var dirty =
                        if ((changed and 6) == 0) {
                            (if (composer.f(scope)) 4 else 2) or changed
                        } else {
                            changed
                        }
                    if ((changed and 0x30) == 0) {
                        dirty = dirty or (if (composer.d(index)) 32 else 16)
                    }
                    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                        val user = items[index] as HubUser
                        composer.W(1166270582)
                        val current =
                            viewModel
                                .getCurrentUser()
                        // The flag compares only user ids, and it is passed with the user to
                        // KrewCardContent.
                        val isCurrentUser = current?.userId == user.userId
                        drawBadgedIcon(null, 0f, null, e1.n_2.d(1324151575, KrewCardContent(isCurrentUser, user, viewModel), composer), composer, 24960, 11)
                        composer.p(false)
                    } else {
                        composer.R()
                    }
                }
            2 ->
                {
                    val scope = p1 as LazyItemScope
                    val index = (p2 as Number).toInt()
                    val composer = p3 as t0.e0_2
                    val changed = (p4 as Number).toInt()
                    var dirty =
                        if ((changed and 6) == 0) {
                            (if (composer.f(scope)) 4 else 2) or changed
                        } else {
                            changed
                        }
                    if ((changed and 0x30) == 0) {
                        dirty = dirty or (if (composer.d(index)) 32 else 16)
                    }
                    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                        val listing = items[index] as Listing
                        composer.W(1585832006)
                        // The listing sheet receives 0 as its change flags.
                        renderListingSheet(viewModel, listing, composer, 0)
                        composer.p(false)
                    } else {
                        composer.R()
                    }
                }
            else ->
                {
                    val scope = p1 as LazyItemScope
                    val index = (p2 as Number).toInt()
                    val composer = p3 as t0.e0_2
                    val changed = (p4 as Number).toInt()
                    var dirty =
                        if ((changed and 6) == 0) {
                            (if (composer.f(scope)) 4 else 2) or changed
                        } else {
                            changed
                        }
                    if ((changed and 0x30) == 0) {
                        dirty = dirty or (if (composer.d(index)) 32 else 16)
                    }
                    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                        val notification = items[index] as HubNotification
                        composer.W(-152326946)
                        // The non-short-circuit or makes both h calls run on every pass, not just
                        // the first.
                        val inputsChanged = composer.h(viewModel) or composer.h(notification)
                        // Reuse the remembered click action unless its inputs changed
                        var onClick = composer.L()
                        // The action is also built when L() returns Composer.Empty.
                        if (inputsChanged || onClick === Composer.Empty) {
                            // The new action is NotificationReadAction kind 1 bound to this
                            // viewModel and notification, and g0 stores it for later passes.
                            onClick = NotificationReadAction(1, viewModel, notification)
                            composer.g0(onClick)
                        }
                        // Unlike the other kinds, a non-null click action is passed here, and the
                        // final argument is 3 instead of 11.
                        drawBadgedIcon(null, 0f, onClick as yb.a_2<*>, e1.n_2.d(-614555430, ActionIconContent(4, notification), composer), composer, 24960, 3)
                        composer.p(false)
                    } else {
                        composer.R()
                    }
                }
        }
        return Unit
    }
}
