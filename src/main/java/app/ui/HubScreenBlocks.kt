/*
 * Composes the hub screen's small blocks, each a three-argument composable body whose case is
 * fixed when the object is made: the unread badge and its number, the notification buttons, the
 * session card and its text, the deep-link line, a card built from ScreenLambda, and several
 * button labels. Every case first asks composer.O and calls composer.R when it returns false, so
 * that path reads nothing from the view model. Cases nest: case 0 hands case 5 to the badge and
 * case 2 hands case 6 to KrewCard, each with the same view model.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import android.content.Context
import app.account.ScreenLambda
import app.accessibility.e6_2
import app.accessibility.m6_2
import app.accessibility.n6_2

/**
 * Content blocks of the hub screen (notification badge, notification actions,
 * session card and button labels), selected by [caseIndex].
 */
class HubScreenBlocks(
    val viewModel: SocialViewModel,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Each case casts its three arguments to different types, so a block must be invoked with the
     * types its caseIndex expects, or a ClassCastException is thrown. Any index above 9 falls to
     * the else branch.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        // caseIndex is a val, so each instance runs one case on every call.
        when (caseIndex) {
            0 -> {
                val boxScope = o1 as v.s_2
                val composer = o2 as t0.e0_2
                // Every case casts o3 to Int, so a null or non-Int flag throws here before
                // composer.O runs.
                var intValue = o3 as Int
                // Mask 0x11 keeps bits 0 and 4 of the flags. For example, 16 gives false, while 17
                // or 0 gives true. Bit 0 alone is passed as the first argument.
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    // The badge appears only for a positive unread count. Both branches call W
                    // with their own constant and then reach the shared p(false), so keep one W
                    // per branch when adding a case.
                    if (viewModel.getUnreadNotificationCount() > 0) {
                        composer.W(-731047340)
                        // The badge text is built by case 5, which reads the unread count again.
                        app.accessibility.ListingDefaults.ListingBadge(k1.n_2.b, AlertColor, 0L, e1.n_2.d(1624397667, HubScreenBlocks(viewModel, 5), composer), composer, 3120)
                    } else {
                        composer.W(-1217115561)
                    }
                    composer.p(false)
                } else {
                    // With flags 16, bit 0 gives 0 and 16 & 0x11 equals 16, so the second argument
                    // is false; when O then returns false, the count check and badge are skipped
                    // through R.
                    composer.R()
                }
            }
            1 -> {
                val scope = o1 as LazyItemScope
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    val rowPolicy = v.n1_2.a(v.j_2.g(10), k1.b_2.s, composer, 6)
                    // composer.T is a Long, folded to an Int with Long.hashCode before it is
                    // passed on with k2.f_2.g.
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = k1.a_2.c(k1.n_2.b, composer)
                    val factory = k2.f_2.b
                    // Cases 1 and 6 run the same sequence from Z through the five p_2 calls,
                    // differing only in layout policy and modifier; keep the two in step when
                    // changing it.
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(rowPolicy, composer, k2.f_2.f)
                    t0.p_2.z(localMap, composer, k2.f_2.e)
                    t0.p_2.z(keyHash, composer, k2.f_2.g)
                    t0.p_2.v(composer, k2.f_2.h)
                    t0.p_2.z(materialized, composer, k2.f_2.d)
                    // Copied into a local once, so the three bound references and the h checks
                    // below all use the same object.
                    val model = viewModel
                    val modelChanged = composer.h(model)
                    var markRead = composer.L()
                    val empty = Composer.Empty
                    // The bound reference is rebuilt and stored with g0 only when the model
                    // changed or the stored value equals Composer.Empty. Otherwise the stored one is
                    // reused.
                    if (modelChanged || markRead == empty) {
                        markRead = model::markNotificationsRead
                        composer.g0(markRead)
                    }
                    // The cast to () -> Unit throws if the value read back with L is not a
                    // zero-argument function, whether it was built just above or stored by an
                    // earlier g0.
                    q0.p4.b(markRead as () -> Unit, null, false, null, null, null, null, null, MarkReadButtonContent, composer, 805306368, 510)
                    // The three buttons each repeat h, L and, when needed, g0 in a fixed order:
                    // mark read, clear, send test; a new button needs its own such triple in its
                    // place.
                    val modelChangedForClear = composer.h(model)
                    var clear = composer.L()
                    val target: SocialViewModel
                    // Both branches set target to the same model, so the sendTest check below
                    // tests the same object as this one.
                    if (!modelChangedForClear && clear != empty) {
                        target = model
                    } else {
                        target = model
                        clear = target::clearNotifications
                        composer.g0(clear)
                    }
                    q0.p4.g(clear as () -> Unit, null, false, null, null, null, null, ClearNotificationsButtonContent, composer, 805306368, 510)
                    val targetChanged = composer.h(target)
                    var sendTest = composer.L()
                    if (targetChanged || sendTest == empty) {
                        sendTest = target::sendTestNotification
                        composer.g0(sendTest)
                    }
                    q0.p4.g(sendTest as () -> Unit, null, false, null, null, null, null, SendTestButtonContent, composer, 805306368, 510)
                    // The row's block ends with p(true), where cases 0 and 3 end theirs with
                    // p(false).
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            2 -> {
                val scope = o1 as LazyItemScope
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    // Card content is case 6 of this class with the same view model.
                    KrewCard(null, 0, null, e1.n_2.d(-215253632, HubScreenBlocks(viewModel, 6), composer), composer, 24960, 11)
                } else {
                    composer.R()
                }
            }
            3 -> {
                val scope = o1 as LazyItemScope
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    // A null pending deep link shows nothing. A non-null one is shown as text in
                    // AlertColor.
                    val value = viewModel.pendingDeepLink.value
                    if (value == null) {
                        // Each branch calls W with its own constant and then p(false); a new
                        // branch should follow the same pair.
                        composer.W(349584317)
                        composer.p(false)
                    } else {
                        composer.W(349584318)
                        // The link is shown exactly as stored, with no prefix or trimming.
                        e6_2.b(value, null, AlertColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                        composer.p(false)
                    }
                } else {
                    composer.R()
                }
            }
            4 -> {
                val scope = o1 as LazyItemScope
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    // composer.j with l2.l0_2.b must give a Context, or the cast throws before the
                    // card is built.
                    val context = composer.j(l2.l0_2.b) as Context
                    // The context is read during composition and handed to ScreenLambda case 14
                    // for the card body.
                    KrewCard(null, 0, null, e1.n_2.d(110176826, ScreenLambda(14, viewModel, context), composer), composer, 24960, 11)
                } else {
                    composer.R()
                }
            }
            5 -> {
                // In this class only case 0 builds case 5, and only when its own read of the count
                // was above 0.
                val rowScope = o1 as RowScope
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    // The count is shown as plain decimal, e.g. 3 becomes "3".
                    e6_2.b(viewModel.getUnreadNotificationCount().toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.R()
                }
            }
            6 -> {
                val columnScope = o1 as ColumnScope
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    // Unlike case 1, which hands k1.n_2.b straight to k1.a_2.c, this block first
                    // passes it with 14 to v.c_2.t and hands on that result.
                    val paddedModifier = v.c_2.t(k1.n_2.b, 14)
                    val columnPolicy = v.t_2.a(v.j_2.g(6), k1.b_2.v, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = k1.a_2.c(paddedModifier, composer)
                    val factory = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(columnPolicy, composer, k2.f_2.f)
                    t0.p_2.z(localMap, composer, k2.f_2.e)
                    t0.p_2.z(keyHash, composer, k2.f_2.g)
                    t0.p_2.v(composer, k2.f_2.h)
                    t0.p_2.z(materialized, composer, k2.f_2.d)
                    val model = viewModel
                    // getCurrentUser is called once for the name and again for the handle, so the
                    // two lines come from separate reads and can differ if the user changes
                    // between them.
                    val user = model.getCurrentUser()
                    // A missing user or a null displayName both fall back to "Signed in".
                    val displayName = user?.displayName ?: "Signed in"
                    e6_2.b(displayName, null, 0L, 0L, null, z2.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                    val handleUser = model.getCurrentUser()
                    val handle = handleUser?.handle
                    // A null handle still renders the prefix alone: null gives "@", and "rider"
                    // gives "@rider".
                    val handleText = "@".plus(handle ?: "")
                    // The handle and uid lines share this colour and the style read from
                    // composer.j(n6_2.a) cast to m6_2; the name line passes neither and uses
                    // z2.j_2.f instead.
                    val mutedColor = TextColor
                    val typographyLocal = n6_2.a
                    e6_2.b(handleText, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typographyLocal) as m6_2).l, composer, 384, 0, 131066)
                    // A null uid shows "Waiting for session" instead.
                    val uid = model.currentUid.value
                    val uidText = uid ?: "Waiting for session"
                    e6_2.b(uidText, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typographyLocal) as m6_2).l, composer, 384, 0, 131066)
                    // Ends with p(true), the same as case 1's row.
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            7 -> {
                val rowScope = o1 as RowScope
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                // Case 7 reads isLoadingMore, while the last case reads sortOrder for its own
                // "Checking" label, so the two labels follow separate states.
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    // The label follows isLoadingMore: true shows "Checking", false shows "Set".
                    e6_2.b(if (viewModel.isLoadingMore.value) "Checking" else "Set", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.R()
                }
            }
            8 -> {
                val rowScope = o1 as RowScope
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                // isAdmin is called each time this block is composed; no result is kept.
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    // Admins see "Create Ad". Everyone else sees "Request Slot".
                    e6_2.b(if (viewModel.isAdmin()) "Create Ad" else "Request Slot", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.R()
                }
            }
            9 -> {
                val rowScope = o1 as RowScope
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                // AlertColor is passed in both states; only the text follows isSigningIn.
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    // The label reads "Deleting" while isSigningIn() returns true.
                    e6_2.b(if (viewModel.isSigningIn()) "Deleting" else "Delete", null, AlertColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                } else {
                    composer.R()
                }
            }
            else -> {
                // Negative caseIndex values land here too, so they also need RowScope, composer
                // and Int arguments.
                val rowScope = o1 as RowScope
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                // CheckInProgress is another name for the LoadingResult object, so UpdateIdle or
                // an UpToDate instance shows "Check".
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    // The label reads "Checking" only while sortOrder holds a CheckInProgress
                    // value.
                    e6_2.b(if (viewModel.sortOrder.value is CheckInProgress) "Checking" else "Check", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.R()
                }
            }
        }
    }
}
