/*
 * Sixteen bodies share one three-argument entry point, a. The kind field picks which body runs,
 * and first and second hold the values that body captured. Most bodies treat p1 as a layout scope,
 * p2 as t0.e0_2 and p3 as Int flags, and they draw only when composer.O accepts those flags. Kind
 * 1 styles a Spannable range instead, and kinds 0 and 2 return a Modifier rather than Unit. Kinds
 * 12 to 14 hand off to three private card renderers. A value read with composer.L is reused unless
 * a key check returns true or it equals Composer.Empty; then a new object is built and stored with
 * composer.g0.
 */
package app.account

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.account.ItemListLambda
import app.data.TaskCoroutine
import app.ui.ActionHandler
import app.ui.AdStatusAction
import app.ui.AvailableUpdate
import app.ui.Dimens
import app.ui.FailedResult
import app.ui.OptionRow
import app.ui.accentColor
import app.ui.errorColor
import app.ui.highlightColor
import app.ui.imageBackgroundColor
import app.ui.parseUrl
import app.ui.renderItems
import app.ui.deleteListingLabel
import app.ui.deleteAdLabel
import app.ui.downloadLabel
import app.ui.approveLabel
import app.ui.pauseLabel
import app.ui.updateIconSlot
import app.ui.HubEvent
import app.ui.HubPost
import app.ui.HubUser
import app.ui.IndexedAction
import app.ui.ListingActions
import app.ui.MarketplaceListing
import app.ui.PickedImage
import app.ui.ScreenBody
import app.ui.SelectorFunction
import app.ui.HubScreenBlocks
import app.ui.SocialViewModel
import app.ui.SponsoredAd
import app.ui.UiResult
import app.ui.UpToDate
import app.ui.UpdateChecking
import app.ui.UpdateIdle
import app.ui.AppConfigLoader
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import app.accessibility.e6_2
import app.accessibility.m6_2
import app.accessibility.n4_2
import app.accessibility.n6_2
import app.accessibility.p4

// Several composable lambda bodies share this class; kind selects which one runs.
class ScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : yb.f_2 {

    /**
     * Draws an ad card from first (SponsoredAd) and second (SocialViewModel). It builds a column
     * holding an optional logo and four text lines, then a row holding a website button and, for
     * admins only, three status buttons. The column and the row are opened with the same node
     * sequence, and the two composer.p(true) calls near the end match them in reverse order.
     * Adding or removing a layout here means adjusting those closing calls as well.
     */
    private fun renderOrderCard(cardScope: Any?, composerArg: Any?, flags: Any?): Any {
        val ad = first as SponsoredAd
        val vm = second as SocialViewModel
        val scope = cardScope as ColumnScope
        val composer = composerArg as t0.e0_2
        val changed = flags as Int
        // The 0x11 bits of changed are compared with 16. Flags of 16 give false, while flags of 0,
        // 1 or 17 give true. This value and bit 0 are passed to composer.O, whose result chooses
        // between drawing the card and calling composer.R.
        val isStatic = (changed and 0x11) != 16
        val group = changed and 1
        val applier = composer.a
        if (composer.O(group, isStatic)) {
            val base = k1.n_2.b
            val outer = v.c_2.t(base, 16f)
            val spacing = 8f
            val column = v.t_2.a(v.j_2.g(spacing), k1.b_2.v, composer, 6)
            val hash = java.lang.Long.hashCode(composer.T)
            val local = composer.l()
            val modifier = k1.a_2.c(outer, composer)
            val nodeFactory = k2.f_2.b
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            val nodeA = k2.f_2.f
            t0.p_2.z(column, composer, nodeA)
            val nodeB = k2.f_2.e
            t0.p_2.z(local, composer, nodeB)
            val nodeC = k2.f_2.g
            t0.p_2.z(hash, composer, nodeC)
            val nodeD = k2.f_2.h
            t0.p_2.v(composer, nodeD)
            val nodeE = k2.f_2.d
            t0.p_2.z(modifier, composer, nodeE)
            // The logo call runs only when ad.logoUrl is non-null, using 150f and
            // Dimens.cornerRadius. The else path still calls composer.W, with its own key, so that
            // both paths are balanced by the single composer.p(false) that follows.
            if (ad.logoUrl != null) {
                composer.W(-863263043)
                k5.p_2.a(
                    ad.logoUrl,
                    o1.g_2.a(v.s1_2.c(v.s1_2.a, 150f), b0.e_2.a(Dimens.cornerRadius)),
                    composer,
                    1572912
                )
            } else {
                composer.W(-992345369)
            }
            composer.p(false)
            // The headline and the place line both use accentColor and the l field of the m6_2
            // read through n6_2.a. The body uses the h field of that m6_2 together with z2.j_2.f.
            // The call to action passes null for the style.
            val headline = ad.headline
            val textColor = accentColor
            val typographyKey = n6_2.a
            e6_2.b(
                headline,
                null,
                textColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (composer.j(typographyKey) as m6_2).l,
                composer,
                384,
                0,
                131066
            )
            e6_2.b(
                ad.body,
                null,
                0L,
                0L,
                null,
                z2.j_2.f,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (composer.j(typographyKey) as m6_2).h,
                composer,
                1572864,
                0,
                131006
            )
            e6_2.b(
                ad.callToAction,
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                262142
            )
            // The place text prefers the city. When gc.g_2.t0(city) returns false, city and
            // location.provinceOrState go to a3.q_2.i with ", " between them; otherwise
            // location.regionLabel is used alone. That result then goes to a3.q_2.i again with " •
            // " and ad.status.label. For example, city X and province Y become the X, Y text
            // followed by the separator and the status label.
            val location = ad.location
            val city = ad.city
            e6_2.b(
                a3.q_2.i(
                    if (gc.g_2.t0(city)) location.regionLabel else a3.q_2.i(city, ", ", location.provinceOrState),
                    " \u2022 ",
                    ad.status.label
                ),
                null,
                textColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (composer.j(typographyKey) as m6_2).l,
                composer,
                384,
                0,
                131066
            )
            // Second layout, a row spaced by 8f like the column above. It reuses nodeFactory and
            // the nodeA to nodeE slots from the column. v.g_2.d receives the hash together with
            // nodeC and nodeD, where the column made two separate calls.
            val row = v.n1_2.a(v.j_2.g(spacing), k1.b_2.s, composer, 6)
            val hash1 = java.lang.Long.hashCode(composer.T)
            val local1 = composer.l()
            // The website and three admin buttons outgrow a phone's width, so the row scrolls sideways.
            val modifier1 = k1.a_2.c(app.ui.scrollsSideways(base, composer), composer)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            t0.p_2.z(row, composer, nodeA)
            t0.p_2.z(local1, composer, nodeB)
            v.g_2.d(hash1, composer, nodeC, composer, nodeD)
            t0.p_2.z(modifier1, composer, nodeE)
            // The website action needs the Android Context, read with composer.j and l2.l0_2.b.
            // ActionDispatcher(23, ad, context) is rebuilt when the composer.h check on ad or on
            // context returns true. A kept instance would otherwise act on the earlier ad or
            // context.
            val context = composer.j(l2.l0_2.b) as Context
            val changedCtx = composer.h(ad) or composer.h(context)
            var clickAction = composer.L()
            val empty = Composer.Empty
            if (changedCtx || clickAction == empty) {
                clickAction = ActionDispatcher(23, ad, context)
                composer.g0(clickAction)
            }
            // The third argument is parseUrl(ad.websiteUrl) != null. An ad whose websiteUrl makes
            // parseUrl return null still gets the button, but with false in that position. The
            // button's content is ItemListLambda(ad, 11), wrapped by e1.n_2.d with its own key.
            p4.b(
                clickAction as yb.a_2<*>,
                null,
                parseUrl(ad.websiteUrl) != null,
                null,
                null,
                null,
                null,
                null,
                e1.n_2.d(560455719, ItemListLambda(ad, 11), composer),
                composer,
                805306368,
                506
            )
            // The three admin buttons appear only when vm.isAdmin() returns true. Each has its own
            // stored AdStatusAction, rebuilt when the checks on vm or ad return true. The three
            // actions differ only in their first argument: 0 with approveLabel, 1 with pauseLabel
            // and 2 with deleteAdLabel, in that order.
            if (vm.isAdmin()) {
                composer.W(325520307)
                val changedVm = composer.h(vm) or composer.h(ad)
                var action1 = composer.L()
                if (changedVm || action1 == empty) {
                    action1 = AdStatusAction(0, vm, ad)
                    composer.g0(action1)
                }
                p4.g(
                    action1 as yb.a_2<*>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    approveLabel,
                    composer,
                    805306368,
                    510
                )
                val changedVm1 = composer.h(vm) or composer.h(ad)
                var action2 = composer.L()
                if (changedVm1 || action2 == empty) {
                    action2 = AdStatusAction(1, vm, ad)
                    composer.g0(action2)
                }
                p4.g(
                    action2 as yb.a_2<*>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    pauseLabel,
                    composer,
                    805306368,
                    510
                )
                val changedVm2 = composer.h(vm) or composer.h(ad)
                var action3 = composer.L()
                if (changedVm2 || action3 == empty) {
                    action3 = AdStatusAction(2, vm, ad)
                    composer.g0(action3)
                }
                p4.g(
                    action3 as yb.a_2<*>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    deleteAdLabel,
                    composer,
                    805306368,
                    510
                )
            } else {
                composer.W(195183659)
            }
            // This p(false) balances whichever W key was chosen for the admin test. The following
            // p(true) closes the row, and the last p(true) closes the column.
            composer.p(false)
            composer.p(true)
            composer.p(true)
        } else {
            // When composer.O returns false, nothing is drawn and composer.R is called instead.
            // The method still returns Unit, exactly as the drawing path does.
            composer.R()
        }
        return Unit
    }

    /**
     * Draws an event card from first (HubEvent) and second (SocialViewModel). A column holds the
     * title, a host and region line, the start time and the details. It ends with a row that pairs
     * the attendee count with a button whose action is ActionDispatcher(22, vm, event). The nodeF
     * to nodeD slot values are kept in locals so the inner row can reuse them. Two p(true) calls
     * at the end close the row and then the column.
     */
    private fun renderEventCard(cardScope: Any?, composerArg: Any?, flags: Any?): Any {
        val event = first as HubEvent
        val vm = second as SocialViewModel
        val scope = cardScope as ColumnScope
        val composer = composerArg as t0.e0_2
        val changed = flags as Int
        val isStatic = (changed and 0x11) != 16
        val group = changed and 1
        val applier = composer.a
        if (composer.O(group, isStatic)) {
            val base = k1.n_2.b
            val outer = v.c_2.t(base, 16f)
            val column = v.t_2.a(v.j_2.g(8f), k1.b_2.v, composer, 6)
            val hash = java.lang.Long.hashCode(composer.T)
            val local = composer.l()
            val modifier = k1.a_2.c(outer, composer)
            val nodeFactory = k2.f_2.b
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            val nodeF = k2.f_2.f
            t0.p_2.z(column, composer, nodeF)
            val nodeE = k2.f_2.e
            t0.p_2.z(local, composer, nodeE)
            val nodeG = k2.f_2.g
            t0.p_2.z(hash, composer, nodeG)
            val nodeH = k2.f_2.h
            t0.p_2.v(composer, nodeH)
            val nodeD = k2.f_2.d
            t0.p_2.z(modifier, composer, nodeD)
            e6_2.b(
                event.title,
                null,
                0L,
                0L,
                null,
                z2.j_2.f,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (composer.j(n6_2.a) as m6_2).h,
                composer,
                1572864,
                0,
                131006
            )
            // event.hostId is shown exactly as stored, not looked up, followed by
            // event.region.regionLabel. The two values are passed to a3.q_2.i with " • " between
            // them.
            val line = a3.q_2.i(event.hostId, " \u2022 ", event.region.regionLabel)
            val subtitleColor = accentColor
            e6_2.b(
                line,
                null,
                subtitleColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                384,
                0,
                262138
            )
            // The pattern "MMM d, h:mm a" gives an abbreviated month, the day without a leading
            // zero, the 12-hour hour without padding, two-digit minutes and the AM/PM marker.
            // ofPattern without a Locale uses the default locale, so the month and marker text
            // follow the device setting. If startsAt has no time fields, format throws
            // UnsupportedTemporalTypeException.
            val dateText = event.startsAt.format(DateTimeFormatter.ofPattern("MMM d, h:mm a"))
            e6_2.b(
                dateText,
                null,
                highlightColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                384,
                0,
                262138
            )
            e6_2.b(
                event.details,
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                262142
            )
            val alignment = k1.b_2.t
            val row = v.n1_2.a(v.j_2.a, alignment, composer, 48)
            val hash1 = java.lang.Long.hashCode(composer.T)
            val local1 = composer.l()
            val modifier1 = k1.a_2.c(base, composer)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            t0.p_2.z(row, composer, nodeF)
            t0.p_2.z(local1, composer, nodeE)
            v.g_2.d(hash1, composer, nodeG, composer, nodeH)
            t0.p_2.z(modifier1, composer, nodeD)
            // The count is inserted with no plural handling. One attendee reads "1 going", and
            // none reads "0 going".
            val going = "${event.attendeeCount} going"
            if (1.0f <= 0.0) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            e6_2.b(
                going,
                v.c1_2(1.0f, true),
                subtitleColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                384,
                0,
                262136
            )
            // The action is rebuilt when the composer.h check on vm or on event returns true. A
            // kept instance would otherwise act on a previous event.
            val changedRsvp = composer.h(vm) or composer.h(event)
            var action = composer.L()
            if (changedRsvp || action == Composer.Empty) {
                action = ActionDispatcher(22, vm, event)
                composer.g0(action)
            }
            p4.b(
                action as yb.a_2<*>,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                e1.n_2.d(463203784, ItemListLambda(event, 10), composer),
                composer,
                805306368,
                510
            )
            composer.p(true)
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }

    /**
     * Draws the version and update card from first (SocialViewModel) and second (Context). An
     * outer column holds a row, and the row holds an inner column with the two version texts plus
     * the check button. Under that row comes one status block, chosen by the UiResult currently
     * held in vm.latestRelease. Each of the four known result types and FailedResult gets its own
     * W key. Any other UiResult throws NoWhenBranchMatchedException.
     */
    private fun renderUpdateCard(cardScope: Any?, composerArg: Any?, flags: Any?): Any {
        val vm = first as SocialViewModel
        val context = second as Context
        val scope = cardScope as ColumnScope
        val composer = composerArg as t0.e0_2
        val changed = flags as Int
        val isStatic = (changed and 0x11) != 16
        val group = changed and 1
        val applier = composer.a
        if (composer.O(group, isStatic)) {
            val base = k1.n_2.b
            val outer = v.c_2.t(base, 14f)
            val gap = v.j_2.g(10f)
            val startAlignment = k1.b_2.v
            val outerCol = v.t_2.a(gap, startAlignment, composer, 6)
            val hash = java.lang.Long.hashCode(composer.T)
            val local = composer.l()
            val modifier = k1.a_2.c(outer, composer)
            val nodeFactory = k2.f_2.b
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            val nodeF = k2.f_2.f
            t0.p_2.z(outerCol, composer, nodeF)
            val nodeE = k2.f_2.e
            t0.p_2.z(local, composer, nodeE)
            val nodeG = k2.f_2.g
            t0.p_2.z(hash, composer, nodeG)
            val nodeH = k2.f_2.h
            t0.p_2.v(composer, nodeH)
            val nodeD = k2.f_2.d
            t0.p_2.z(modifier, composer, nodeD)
            val alignment = k1.b_2.t
            val arrangement = v.j_2.a
            val row = v.n1_2.a(arrangement, alignment, composer, 48)
            val hash1 = java.lang.Long.hashCode(composer.T)
            val local1 = composer.l()
            val modifier1 = k1.a_2.c(base, composer)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            t0.p_2.z(row, composer, nodeF)
            t0.p_2.z(local1, composer, nodeE)
            v.g_2.d(hash1, composer, nodeG, composer, nodeH)
            t0.p_2.z(modifier1, composer, nodeD)
            if (1.0f <= 0.0) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = v.c1_2(1.0f, true)
            val innerCol = v.t_2.a(v.j_2.c, startAlignment, composer, 0)
            val hash2 = java.lang.Long.hashCode(composer.T)
            val local2 = composer.l()
            val modifier2 = k1.a_2.c(weight, composer)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            t0.p_2.z(innerCol, composer, nodeF)
            t0.p_2.z(local2, composer, nodeE)
            v.g_2.d(hash2, composer, nodeG, composer, nodeH)
            t0.p_2.z(modifier2, composer, nodeD)
            val bold = z2.j_2.f
            e6_2.b(
                "Version",
                null,
                0L,
                0L,
                null,
                bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                1572870,
                0,
                262078
            )
            // stateVal.value is read twice: once for the button's third argument and once for the
            // status branch below. Each read is cast to UiResult. The text beside "Version" is the
            // literal "0.14.0 (14)" and is not taken from stateVal.
            val stateVal = vm.latestRelease
            val textColor = accentColor
            val typographyKey = n6_2.a
            e6_2.b(
                "0.14.0 (14)",
                null,
                textColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (composer.j(typographyKey) as m6_2).l,
                composer,
                384,
                0,
                131066
            )
            // This closes innerCol. The check button that follows is therefore placed in the row
            // beside the version texts, not under them.
            composer.p(true)
            val changedVm = composer.h(vm)
            var checkAction = composer.L()
            val empty = Composer.Empty
            // AppConfigLoader(vm, 1) is rebuilt only when the composer.h check on vm returns true,
            // or when the read slot is still Composer.Empty.
            if (changedVm || checkAction == empty) {
                checkAction = AppConfigLoader(vm, 1)
                composer.g0(checkAction)
            }
            // The third argument is false only while the result is UpdateChecking. For example, on
            // a pass that shows "Looking for a newer release...", false is passed here. The button
            // content is HubScreenBlocks(vm, 10).
            p4.b(
                checkAction as yb.a_2<*>,
                null,
                (stateVal.value as UiResult) !is UpdateChecking,
                null,
                null,
                null,
                null,
                null,
                e1.n_2.d(395932208, HubScreenBlocks(vm, 10), composer),
                composer,
                805306368,
                506
            )
            // This closes the row, so the status block chosen below is placed in the outer column
            // under the row.
            composer.p(true)
            val result = stateVal.value as UiResult
            // Idle, checking, up-to-date and failed results each draw a single line.
            // AvailableUpdate builds a nested block. Every branch opens with its own W key and
            // ends with a matching p(false).
            if (result is UpdateIdle) {
                composer.W(985240382)
                e6_2.b(
                    "Check whether a newer build is available.",
                    null,
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composer.j(typographyKey) as m6_2).l,
                    composer,
                    390,
                    0,
                    131066
                )
                composer.p(false)
            } else if (result is UpdateChecking) {
                composer.W(985249011)
                e6_2.b(
                    "Looking for a newer release...",
                    null,
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composer.j(typographyKey) as m6_2).l,
                    composer,
                    390,
                    0,
                    131066
                )
                composer.p(false)
            } else if (result is UpToDate) {
                composer.W(985257458)
                // This opens a row with the same arrangement and alignment as the header row. It
                // holds the e8.b_2.B() icon tinted with highlightColor, then an 8f gap, then the
                // message. The p(true) after the text closes the row, and the p(false) after that
                // balances this branch's W.
                val arrangeLatest = v.n1_2.a(arrangement, alignment, composer, 48)
                val hash3 = java.lang.Long.hashCode(composer.T)
                val local4 = composer.l()
                val modifier4 = k1.a_2.c(base, composer)
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                t0.p_2.z(arrangeLatest, composer, nodeF)
                t0.p_2.z(local4, composer, nodeE)
                v.g_2.d(hash3, composer, nodeG, composer, nodeH)
                t0.p_2.z(modifier4, composer, nodeD)
                q0.s2_2.b(e8.b_2.B(), null, null, highlightColor, composer, 3120, 4)
                v.c_2.f(v.s1_2.k(8f), composer)
                e6_2.b(
                    "You are on the latest release.",
                    null,
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composer.j(typographyKey) as m6_2).l,
                    composer,
                    390,
                    0,
                    131066
                )
                composer.p(true)
                composer.p(false)
            } else if (result is AvailableUpdate) {
                composer.W(985271766)
                // Opens a column spaced by 8f that holds a row (icon and version name), then
                // optional notes, then an optional download button. The closing calls at the end
                // run in this order: p(false) for the download key, p(true) for the column, and
                // p(false) for this branch's W.
                val spacing = 8f
                val column = v.t_2.a(v.j_2.g(spacing), startAlignment, composer, 6)
                val hash4 = java.lang.Long.hashCode(composer.T)
                val local5 = composer.l()
                val modifier5 = k1.a_2.c(base, composer)
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                t0.p_2.z(column, composer, nodeF)
                t0.p_2.z(local5, composer, nodeE)
                v.g_2.d(hash4, composer, nodeG, composer, nodeH)
                t0.p_2.z(modifier5, composer, nodeD)
                val arrangeAvail = v.n1_2.a(arrangement, alignment, composer, 48)
                val hash5 = java.lang.Long.hashCode(composer.T)
                val local6 = composer.l()
                val modifier6 = k1.a_2.c(base, composer)
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                t0.p_2.z(arrangeAvail, composer, nodeF)
                t0.p_2.z(local6, composer, nodeE)
                v.g_2.d(hash5, composer, nodeG, composer, nodeH)
                t0.p_2.z(modifier6, composer, nodeD)
                // IndexedAction(3) is stored once with no key check. On every later pass the value
                // read back is not Composer.Empty, so the same handler is reused.
                var ref = composer.L()
                if (ref == empty) {
                    ref = IndexedAction(3)
                    composer.g0(ref)
                }
                val handler = ref as yb.a_2<*>
                val defaultSize = q0.q_2.a
                val iconColors = q0.q_2.a(highlightColor, composer)
                q0.t0_2.b(handler, updateIconSlot, null, false, null, null, iconColors, null, null, composer, 54, 1916)
                v.c_2.f(v.s1_2.k(spacing), composer)
                // Inside this branch result is smart-cast to AvailableUpdate. That is what makes
                // versionName, notes and downloadUrl reachable through update.
                val update = result
                val notes = update.notes
                e6_2.b(
                    update.versionName,
                    null,
                    0L,
                    0L,
                    null,
                    bold,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1572864,
                    0,
                    262078
                )
                // This p(true) closes the icon and version row. The notes and the download button
                // are therefore placed in the column under it.
                composer.p(true)
                // Notes are drawn only when gc.g_2.t0(notes) returns false. Both paths call W, and
                // both are balanced by the same p(false) that follows.
                if (!gc.g_2.t0(notes)) {
                    composer.W(1632311175)
                    e6_2.b(
                        notes,
                        null,
                        textColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyKey) as m6_2).l,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.W(1523510227)
                }
                composer.p(false)
                // The download button appears only when gc.g_2.t0(update.downloadUrl) returns
                // false. ActionDispatcher(24, context, update) is rebuilt when the check on
                // context or on result returns true, and result is the same object as update.
                if (!gc.g_2.t0(update.downloadUrl)) {
                    composer.W(1632521107)
                    val changedCtx = composer.h(context)
                    val changedRes = composer.h(result) or changedCtx
                    var dl = composer.L()
                    if (changedRes || dl == empty) {
                        dl = ActionDispatcher(24, context, update)
                        composer.g0(dl)
                    }
                    p4.b(
                        dl as yb.a_2<*>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        downloadLabel,
                        composer,
                        805306368,
                        510
                    )
                } else {
                    composer.W(1523510227)
                }
                composer.p(false)
                composer.p(true)
                composer.p(false)
            } else {
                // A UiResult that is none of the four types above and not a FailedResult still
                // gets a W and a balanced p(false) before NoWhenBranchMatchedException is thrown.
                // A new UiResult subtype therefore needs its own branch here, or composition
                // throws. A FailedResult shows its message in errorColor.
                if (result !is FailedResult) {
                    composer.W(985239861)
                    composer.p(false)
                    throw NoWhenBranchMatchedException()
                }
                composer.W(985312689)
                e6_2.b(
                    result.message,
                    null,
                    errorColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composer.j(typographyKey) as m6_2).l,
                    composer,
                    384,
                    0,
                    131066
                )
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }

    /**
     * Runs the body selected by kind. baseModifier and Composer.Empty are read once, before the
     * when, and are shared by the branches that need them. Kinds 0 and 2 return a Modifier, every
     * other kind returns Unit, and a mismatched p1, p2 or p3 type fails at that branch's casts.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        val baseModifier = k1.n_2.b
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val pressHandler = first as PressHandler
                val interactionSource = second as MutableInteractionSource
                val modifierIn = p1 as Modifier
                val composer = p2 as t0.e0_2
                p3 as Int
                // Every return path of this branch passes through the p(false) just before return,
                // which balances this W.
                composer.W(-102778667)
                var scopeA = composer.L()
                // holder and pressState are stored the first time their slots read back as
                // Composer.Empty, with no key. They are then kept for as long as this call site
                // stays in the composition, whatever the inputs do.
                if (scopeA == empty) {
                    scopeA = t0.p_2.l(composer)
                    composer.g0(scopeA)
                }
                val holder = scopeA as CoroutineScope
                var stateB = composer.L()
                if (stateB == empty) {
                    stateB = t0.p_2.s(null)
                    composer.g0(stateB)
                }
                val pressState = stateB as MutableState<*>
                // pressHandler is not checked as a key itself. It reaches PressGestureHandler only
                // through currentPressHandler, which is one of the keys below.
                val currentPressHandler = t0.p_2.x(pressHandler, composer)
                val changedSource = composer.f(interactionSource)
                var lambdaC = composer.L()
                // InteractionEffect(3, pressState, interactionSource) is rebuilt when
                // interactionSource changes. It is then handed to t0.p_2.d with interactionSource
                // as the first argument.
                if (changedSource || lambdaC == empty) {
                    lambdaC = InteractionEffect(3, pressState, interactionSource)
                    composer.g0(lambdaC)
                }
                t0.p_2.d(interactionSource, lambdaC as yb.c_2<*, *>, composer)
                val changedAll =
                    composer.h(holder) or composer.f(interactionSource) or composer.f(currentPressHandler)
                var pointer = composer.L()
                // The gesture handler captures holder, pressState, interactionSource and currentPressHandler.
                // It is rebuilt when holder, interactionSource or currentPressHandler changes; pressState is
                // never replaced, so it needs no check.
                if (changedAll || pointer == empty) {
                    pointer = PressGestureHandler(holder, pressState, interactionSource, currentPressHandler)
                    composer.g0(pointer)
                }
                // The returned value is built from baseModifier, interactionSource and the stored
                // pointer handler. The p(false) that follows balances the W opened at the start of
                // this branch.
                val modifier =
                    e2.g0_2.a(baseModifier, interactionSource, pointer as PointerInputEventHandler)
                composer.p(false)
                return modifier
            }
            // Applies a typeface to the range from start to end of the Spannable in first. The
            // typeface is resolved from the v2.e0_2 request in p1, using the cache reachable from
            // the d3.c_2 in second. A null weight in the request falls back to z2.j_2.c, a null
            // style to 0, and a null synthesis to 65535, before the four values go to the resolver
            // held in cache.e.
            1 -> {
                val spannable = first as Spannable
                val painter = second as d3.c_2
                val typefaceRequest = p1 as v2.e0_2
                val start = p2 as Int
                val end = p3 as Int
                val family = typefaceRequest.f
                val requestedWeight = typefaceRequest.c
                val weight = requestedWeight ?: z2.j_2.c
                val style = typefaceRequest.d
                val fontStyle = if (style != null) style.a else 0
                val synthesis = typefaceRequest.e
                val synth = if (synthesis != null) synthesis.a else 65535
                // When the resolved value is a z2.s_2, its field a is used directly as the
                // Typeface. Any other result goes into a new a3.o_2 along with the previous
                // cache.s. That entry replaces cache.s, and its field c becomes the Typeface, so
                // cache.s always holds the entry from the latest non-z2.s_2 resolution.
                val cache = painter.b as d3.d_2
                val resolved =
                    (cache.e as z2.e_2).b(family, weight, fontStyle, synth)
                val typeface: Typeface
                if (resolved !is z2.s_2) {
                    val oldResult = cache.s
                    val entry = a3.o_2(resolved, oldResult)
                    cache.s = entry
                    val c3 = entry.c
                    typeface = c3 as Typeface
                } else {
                    val a4 = resolved.a
                    typeface = a4 as Typeface
                }
                // The flags value 33 is Android's Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge of the range is not taken into the span.
                spannable.setSpan(
                    y2.b_2(typeface, 1), start, end,
                    33
                )
                return Unit
            }
            // Returns the Modifier that callback builds from a stored action. holderState is made
            // from the first action seen, with no key. option is then built once from that state's
            // current value, together with n0.l0_2.b, n0.l0_2.c and 8. Because neither of them has
            // a key, both keep the values from the first pass even if first later refers to a
            // different action. The W at the start is balanced by the p(false) before return.
            2 -> {
                val action = first as yb.a_2<*>
                val callback = second as yb.c_2<Any?, *>
                val modifierIn = p1 as Modifier
                val composer = p2 as t0.e0_2
                p3 as Int
                composer.W(759876635)
                var holderState = composer.L()
                if (holderState == empty) {
                    holderState = t0.p_2.n(action)
                    composer.g0(holderState)
                }
                val state = holderState as State<*>
                var option = composer.L()
                if (option == empty) {
                    val c4 = (state.value as q1.b_2).a
                    val offsetValue = q1.b_2(c4)
                    val bg = n0.l0_2.b
                    val threshold = n0.l0_2.c
                    val thresholdValue = q1.b_2(threshold)
                    option = o.c_2(
                        offsetValue,
                        bg,
                        thresholdValue,
                        8
                    )
                    composer.g0(option)
                }
                val animatable = option as o.c_2
                val changedOpt = composer.h(animatable)
                var effect = composer.L()
                // The launched block is rebuilt only when the animatable instance changes. It is
                // handed over with Unit as its key, and Unit never changes, so the key alone never
                // replaces it.
                if (changedOpt || effect == empty) {
                    val launched = e4.s_2(state, animatable, null, 10, false)
                    composer.g0(launched)
                    effect = launched
                }
                t0.p_2.g(Unit, composer, effect as yb.e_2<*, *, *>)
                val field = animatable.c
                val changedField = composer.f(field)
                var fieldAction = composer.L()
                // fieldAction follows animatable.c and is rebuilt whenever that field changes.
                // callback receives it and must return the Modifier that this branch returns.
                if (changedField || fieldAction == empty) {
                    fieldAction = n0.k0_2(field, 0)
                    composer.g0(fieldAction)
                }
                val result =
                    callback.invoke(fieldAction as yb.a_2<*>) as Modifier
                composer.p(false)
                return result
            }
            // Rebuilds a list of entries on every pass and hands them to bl.a along with itemScope
            // from second. The r.d_2 builder is stored once with no key.
            3 -> {
                val content = first as yb.c_2<Any?, *>
                val itemScope = second as r.c_2
                val scope = p1 as ColumnScope
                val composer = p2 as t0.e0_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    var builder = composer.L()
                    if (builder == empty) {
                        builder = r.d_2()
                        composer.g0(builder)
                    }
                    val bl = builder as r.d_2
                    // The same builder survives across passes, so its list must be emptied before
                    // content fills it again. If content adds three entries on each pass, skipping
                    // the clear would hand six entries to bl.a on the second pass and nine on the
                    // third.
                    bl.a.clear()
                    content.invoke(bl)
                    bl.a(itemScope, composer, 0)
                } else {
                    composer.R()
                }
                return Unit
            }
            // A titled section. label is drawn first with z2.j_2.f and the h style. Then handler.a
            // receives v.ColumnScopes.a, composer and 6 while the column is still open, so
            // whatever it adds comes after the title and before the closing p(true).
            4 -> {
                val label = first as String
                val handler = second as e1.h
                val scope = p1 as ColumnScope
                val composer = p2 as t0.e0_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val padded = v.c_2.t(baseModifier, 16f)
                    val outer = v.t_2.a(v.j_2.g(10f), k1.b_2.v, composer, 6)
                    val hash = java.lang.Long.hashCode(composer.T)
                    val local = composer.l()
                    val modifier = k1.a_2.c(padded, composer)
                    val nodeFactory = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(outer, composer, k2.f_2.f)
                    t0.p_2.z(local, composer, k2.f_2.e)
                    t0.p_2.z(hash, composer, k2.f_2.g)
                    t0.p_2.v(composer, k2.f_2.h)
                    t0.p_2.z(modifier, composer, k2.f_2.d)
                    e6_2.b(
                        label,
                        null,
                        0L,
                        0L,
                        null,
                        z2.j_2.f,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(n6_2.a) as m6_2).h,
                        composer,
                        1572864,
                        0,
                        131006
                    )
                    val integer = 6
                    handler.a(
                        v.ColumnScopes.a,
                        composer,
                        integer
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
            // Footer for a lazy list. The branches are checked in a fixed order: isLoadingMore
            // first, then isRefreshing, then the end message. If both flags are true, only the
            // loading branch runs, and the refresh effect is not handed over on that pass.
            5 -> {
                val vm = first as SocialViewModel
                val list = second as List<*>
                val scope = p1 as LazyItemScope
                val composer = p2 as t0.e0_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    if (vm.isLoadingMore.value as Boolean) {
                        composer.W(1776146075)
                        // The loading branch opens one box sized with v.s1_2.a and 22f, places
                        // n4_2.a inside it, and then closes it with p(true) before the branch's
                        // p(false).
                        val spinnerMod = v.c_2.t(v.s1_2.a, 22f)
                        val align = v.p_2.d(k1.b_2.e, false)
                        val hash = java.lang.Long.hashCode(composer.T)
                        val local = composer.l()
                        val modifier = k1.a_2.c(spinnerMod, composer)
                        val nodeFactory = k2.f_2.b
                        composer.Z()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        t0.p_2.z(align, composer, k2.f_2.f)
                        t0.p_2.z(local, composer, k2.f_2.e)
                        t0.p_2.z(hash, composer, k2.f_2.g)
                        t0.p_2.v(composer, k2.f_2.h)
                        t0.p_2.z(modifier, composer, k2.f_2.d)
                        n4_2.a(null, 0L, 2f, 0L, 0, 0.0f, composer, 384, 59)
                        composer.p(true)
                        composer.p(false)
                    } else if (vm.isRefreshing.value as Boolean) {
                        composer.W(-773785036)
                        // list.size is the first argument to t0.p_2.g, the position where kind 2
                        // passes Unit as its key. Here the value changes when the list grows, for
                        // example from 20 to 40 items. TaskCoroutine(vm, null, 3) itself is
                        // rebuilt only when the check on vm returns true. A 1f spacer follows the
                        // effect.
                        val count = list.size
                        val changedVm = composer.h(vm)
                        var lambdaD = composer.L()
                        if (changedVm || lambdaD == empty) {
                            lambdaD = TaskCoroutine(vm, null, 3)
                            composer.g0(lambdaD)
                        }
                        t0.p_2.g(count, composer, lambdaD as yb.e_2<*, *, *>)
                        v.c_2.f(v.s1_2.c(baseModifier, 1f), composer)
                        composer.p(false)
                    } else {
                        // When neither flag is set, the footer shows the fixed text "You have
                        // reached the beginning." in accentColor with the l style, padded by 26f.
                        composer.W(-773579785)
                        val g1 = accentColor
                        val textLocal = (composer.j(n6_2.a) as m6_2).l
                        e6_2.b(
                            "You have reached the beginning.",
                            v.c_2.v(
                                v.s1_2.a,
                                0.0f,
                                26f,
                                1
                            ),
                            g1,
                            0L,
                            null,
                            null,
                            0L,
                            g3.k_2(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            textLocal,
                            composer,
                            438,
                            0,
                            130040
                        )
                        composer.p(false)
                    }
                } else {
                    composer.R()
                }
                return Unit
            }
            // A button whose click value is q0.e2_2(action, 1). That value is rebuilt when the
            // composer.f check on action returns true. The content is ScreenBody(vm, 1) wrapped by
            // e1.n_2.d with its own key.
            6 -> {
                val action = first as yb.c_2<*, *>
                val vm = second as SocialViewModel
                val scope = p1 as v.s_2
                val composer = p2 as t0.e0_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val changedAction = composer.f(action)
                    var onClick = composer.L()
                    if (changedAction || onClick == empty) {
                        onClick = q0.e2_2(action, 1)
                        composer.g0(onClick)
                    }
                    p4.d(
                        onClick as yb.a_2<*>,
                        null,
                        false,
                        null,
                        null,
                        e1.n_2.d(817151183, ScreenBody(vm, 1), composer),
                        composer,
                        1572864,
                        62
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
            // first must be an ArrayList specifically. Any other List type fails the cast before
            // anything is drawn. items and content go to renderItems with 0 as the last argument.
            7 -> {
                val items = first as ArrayList<*>
                val content = second as yb.c_2<*, *>
                val scope = p1 as LazyItemScope
                val composer = p2 as t0.e0_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    renderItems(items, content, composer, 0)
                } else {
                    composer.R()
                }
                return Unit
            }
            // A post entry: the user's displayName, then the post body, then the tagged handles.
            // post.taggedHandles is read before the flags check, so it is read even on passes that
            // end in composer.R.
            8 -> {
                val user = first as HubUser
                val post = second as HubPost
                val handles: Collection<*> = post.taggedHandles
                val scope = p1 as LazyItemScope
                val composer = p2 as t0.e0_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val outer = v.t_2.a(v.j_2.g(5f), k1.b_2.v, composer, 6)
                    val hash = java.lang.Long.hashCode(composer.T)
                    val local = composer.l()
                    val modifier = k1.a_2.c(baseModifier, composer)
                    val nodeFactory = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(outer, composer, k2.f_2.f)
                    t0.p_2.z(local, composer, k2.f_2.e)
                    t0.p_2.z(hash, composer, k2.f_2.g)
                    t0.p_2.v(composer, k2.f_2.h)
                    t0.p_2.z(modifier, composer, k2.f_2.d)
                    e6_2.b(
                        user.displayName,
                        null,
                        0L,
                        0L,
                        null,
                        z2.j_2.f,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572864,
                        0,
                        262078
                    )
                    e6_2.b(
                        post.body,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                    // The handle line is drawn only when handles is non-empty, in highlightColor.
                    // handles, the separator " ", SelectorFunction(15) and 30 go to kb.l_2.o0. The
                    // SelectorFunction is stored once with no key. An empty collection takes the
                    // other W key, and both paths are balanced by the p(false) below.
                    if (!handles.isEmpty()) {
                        composer.W(684691482)
                        var formatter = composer.L()
                        if (formatter == empty) {
                            formatter = SelectorFunction(15)
                            composer.g0(formatter)
                        }
                        e6_2.b(
                            kb.l_2.o0(
                                handles,
                                " ",
                                null,
                                null,
                                formatter as yb.c_2<*, *>,
                                30
                            ),
                            null,
                            highlightColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            (composer.j(n6_2.a) as m6_2).l,
                            composer,
                            384,
                            0,
                            131066
                        )
                    } else {
                        composer.W(588513238)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
            // One selectable option row. selected comes from vm.isSelected() on every pass, and
            // that call takes no argument, so label has no part in it. ActionHandler(vm, 11) is
            // rebuilt only when the check on vm returns true.
            9 -> {
                val label = first as String
                val vm = second as SocialViewModel
                val scope = p1 as LazyItemScope
                val composer = p2 as t0.e0_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val selected = vm.isSelected()
                    val changedVm = composer.h(vm)
                    var onSelect = composer.L()
                    if (changedVm || onSelect == empty) {
                        onSelect = ActionHandler(vm, 11)
                        composer.g0(onSelect)
                    }
                    OptionRow(
                        label,
                        selected,
                        onSelect as yb.c_2<*, *>,
                        composer,
                        6
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
            // A marketplace listing card from first (MarketplaceListing) and second
            // (SocialViewModel). A column holds an image box, the price, the title, a meta line,
            // the description and, for editable listings, an edit row. Inside the box come either
            // the image or a placeholder icon, then an optional SOLD badge. The slot values are
            // kept in locals so the box and the edit row can reuse them.
            10 -> {
                val listing = first as MarketplaceListing
                val vm = second as SocialViewModel
                val scope = p1 as ColumnScope
                val composer = p2 as t0.e0_2
                val changed = p3 as Int
                val isStatic = (changed and 0x11) != 16
                val group = changed and 1
                val applier = composer.a
                if (composer.O(group, isStatic)) {
                    val padded = v.c_2.t(baseModifier, 12f)
                    val outer = v.t_2.a(v.j_2.g(9f), k1.b_2.v, composer, 6)
                    val hash = java.lang.Long.hashCode(composer.T)
                    val local = composer.l()
                    val modifier = k1.a_2.c(padded, composer)
                    val nodeFactory = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val nodeF = k2.f_2.f
                    t0.p_2.z(outer, composer, nodeF)
                    val nodeE = k2.f_2.e
                    t0.p_2.z(local, composer, nodeE)
                    val nodeG = k2.f_2.g
                    t0.p_2.z(hash, composer, nodeG)
                    val nodeH = k2.f_2.h
                    t0.p_2.v(composer, nodeH)
                    val nodeD = k2.f_2.d
                    t0.p_2.z(modifier, composer, nodeD)
                    // The image box is built from 145f, Dimens.cornerRadius, imageBackgroundColor
                    // and r1.x_2.b. It is opened with the same node sequence as the column and
                    // closed by the p(true) after the SOLD check.
                    val imageBox = q.n_2.f(
                        o1.g_2.a(
                            v.s1_2.c(v.s1_2.a, 145f),
                            b0.e_2.a(Dimens.cornerRadius)
                        ), imageBackgroundColor, r1.x_2.b
                    )
                    val s0 = v.p_2.d(k1.b_2.e, false)
                    val hash1 = java.lang.Long.hashCode(composer.T)
                    val local1 = composer.l()
                    val modifier2 = k1.a_2.c(imageBox, composer)
                    composer.Z()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(s0, composer, nodeF)
                    t0.p_2.z(local1, composer, nodeE)
                    v.g_2.d(
                        hash1,
                        composer,
                        nodeG,
                        composer,
                        nodeH
                    )
                    t0.p_2.z(modifier2, composer, nodeD)
                    val imageUrl = listing.imageUrl
                    val location = listing.location
                    // When listing.imageUrl is non-null, k5.p_2.a gets the URL. Otherwise the
                    // placeholder icon is drawn with 42f and highlightColor. Each path has its own
                    // W key and its own p(false).
                    if (imageUrl != null) {
                        composer.W(190520991)
                        k5.p_2.a(
                            listing.imageUrl,
                            v.s1_2.b,
                            composer,
                            1573296
                        )
                        composer.p(false)
                    } else {
                        composer.W(190696730)
                        // Placeholder icon, built once and cached.
                        var cached = n7.e_2.e
                        // n7.e_2.e lives outside the composer, so one built icon serves every
                        // listing without an image and every later pass. It is built from two
                        // filled paths under the name "Filled.Handyman", and the result of
                        // built.b() is stored back into n7.e_2.e.
                        if (cached == null) {
                            val built = x1.e_2(
                                "Filled.Handyman",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                            )
                            val defaultFillType = x1.h0_2.a
                            val fillColor = r1.r_2.b
                            val fillBrush = r1.n0_2(fillColor)
                            val path1 = ha.c_2(27)
                            path1.y(21.67f, 18.17f)
                            path1.x(-5.3f, -5.3f)
                            path1.v(-0.99f)
                            path1.x(-2.54f, 2.54f)
                            path1.J(0.99f)
                            path1.x(5.3f, 5.3f)
                            path1.h(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                            path1.x(2.12f, -2.12f)
                            path1.g(
                                22.06f,
                                19.2f,
                                22.06f,
                                18.56f,
                                21.67f,
                                18.17f
                            )
                            path1.c()
                            x1.e_2.a(built, path1.b as ArrayList<*>, fillBrush)
                            val fillBrush2 = r1.n0_2(fillColor)
                            val path2 = ha.c_2(27)
                            path2.y(17.34f, 10.19f)
                            path2.x(1.41f, -1.41f)
                            path2.x(2.12f, 2.12f)
                            path2.h(1.17f, -1.17f, 1.17f, -3.07f, 0.0f, -4.24f)
                            path2.x(-3.54f, -3.54f)
                            path2.x(-1.41f, 1.41f)
                            path2.I(1.71f)
                            path2.w(15.22f, 1.0f)
                            path2.x(-3.54f, 3.54f)
                            path2.x(0.71f, 0.71f)
                            path2.v(2.83f)
                            path2.x(-1.41f, 1.41f)
                            path2.x(1.06f, 1.06f)
                            path2.x(-2.89f, 2.89f)
                            path2.w(7.85f, 6.48f)
                            path2.I(5.06f)
                            path2.w(4.83f, 2.04f)
                            path2.w(2.0f, 4.87f)
                            path2.x(3.03f, 3.03f)
                            path2.v(1.41f)
                            path2.x(4.13f, 4.13f)
                            path2.x(-0.85f, 0.85f)
                            path2.u(7.6f)
                            path2.x(-5.3f, 5.3f)
                            path2.h(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                            path2.x(2.12f, 2.12f)
                            path2.h(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                            path2.x(5.3f, -5.3f)
                            path2.J(-2.12f)
                            path2.x(5.15f, -5.15f)
                            path2.w(17.34f, 10.19f)
                            path2.c()
                            x1.e_2.a(built, path2.b as ArrayList<*>, fillBrush2)
                            cached = built.b()
                            n7.e_2.e = cached
                        }
                        q0.s2_2.b(
                            cached,
                            null,
                            v.s1_2.g(baseModifier, 42f),
                            highlightColor,
                            composer,
                            3504,
                            0
                        )
                        composer.p(false)
                    }
                    // The badge is drawn only when listing.isSold is true. It comes after the
                    // image or placeholder inside the same box, with errorColor, 20f, 10f and 5f,
                    // placed with k1.b_2.a. The p(false) below balances whichever W key was used,
                    // and the p(true) after it closes the image box.
                    if (listing.isSold) {
                        composer.W(698894028)
                        val soldAlign = k1.b_2.a
                        e6_2.b(
                            "SOLD",
                            v.c_2.u(
                                q.n_2.f(
                                    v.c_2.t(
                                        v.s_2.a.a(baseModifier, soldAlign),
                                        8f
                                    ), errorColor, b0.e_2.a(20f)
                                ), 10f, 5f
                            ),
                            0L,
                            0L,
                            null,
                            z2.j_2.f,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1572870,
                            0,
                            262076
                        )
                    } else {
                        composer.W(63221227)
                    }
                    composer.p(false)
                    composer.p(true)
                    // The currency locale depends only on an exact match of location.country with
                    // "Canada"; any other spelling or case uses Locale.US. In both locales, a
                    // price of 1234.5 formats as "$1,234.50".
                    val priceText = NumberFormat.getCurrencyInstance(
                        if (location.country == "Canada") Locale.CANADA else Locale.US
                    ).format(listing.price)
                    val priceFont = z2.j_2.f
                    val typographyKey = n6_2.a
                    e6_2.b(
                        priceText,
                        null,
                        0L,
                        0L,
                        null,
                        priceFont,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyKey) as m6_2).h,
                        composer,
                        1572864,
                        0,
                        131006
                    )
                    e6_2.b(
                        listing.title,
                        null,
                        0L,
                        0L,
                        null,
                        z2.j_2.e,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572864,
                        0,
                        262078
                    )
                    // A null distance leaves distanceText null. Otherwise there are three ranges.
                    // Below 1.0 gives "under 1 km". Below 10.0 gives one decimal with Locale.US,
                    // so 3.46 becomes "3.5 km". From 10.0 up, Math.round is used, so 12.5 becomes
                    // "13 km".
                    val distance = vm.distanceKm(listing)
                    val distanceText: String?
                    if (distance != null) {
                        val dv: Double = distance
                        distanceText = if (dv < 1.0) {
                            "under 1 km"
                        } else if (dv < 10.0) {
                            String.format(
                                Locale.US,
                                "%.1f km",
                                distance
                            )
                        } else {
                            Math.round(dv).toString() + " km"
                        }
                    } else {
                        distanceText = null
                    }
                    val addr =
                        listing.city
                    // The place part follows the same city or region rule as the ad card. It is
                    // passed with distanceText, which may be null, and the category label into
                    // ac.a_2.A, and the result goes to kb.l_2.o0 with " • ". The line uses
                    // highlightColor when a distance text exists and accentColor when it does not.
                    e6_2.b(
                        kb.l_2.o0(
                            ac.a_2.A(
                                arrayOf(
                                    if (gc.g_2.t0(addr)) location.regionLabel else a3.q_2.i(
                                        addr,
                                        ", ",
                                        location.provinceOrState
                                    ), distanceText, listing.category.label
                                )
                            ),
                            " \u2022 ",
                            null,
                            null,
                            null,
                            62
                        ), null,
                        if (distanceText != null) highlightColor else accentColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyKey) as m6_2).l,
                        composer,
                        0,
                        0,
                        131066
                    )
                    e6_2.b(
                        listing.description,
                        null,
                        accentColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        262138
                    )
                    // The edit row appears only when vm.canEditListing(listing) returns true.
                    // ListingActions(vm, listing, 0) and ListingActions(vm, listing, 1) are each
                    // rebuilt when the check on vm or listing returns true. The first button's
                    // content is ItemListLambda(listing, 9), and the second uses
                    // deleteListingLabel. The row's p(true) comes before the p(false) that
                    // balances this W, and the last p(true) closes the card's column.
                    if (vm.canEditListing(listing)) {
                        composer.W(-1399790139)
                        val editRow =
                            v.n1_2.a(v.j_2.g(8f), k1.b_2.s, composer, 6)
                        val hash2 = java.lang.Long.hashCode(composer.T)
                        val local3 = composer.l()
                        val modifier3 = k1.a_2.c(baseModifier, composer)
                        composer.Z()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        t0.p_2.z(editRow, composer, nodeF)
                        t0.p_2.z(local3, composer, nodeE)
                        v.g_2.d(
                            hash2,
                            composer,
                            nodeG,
                            composer,
                            nodeH
                        )
                        t0.p_2.z(modifier3, composer, nodeD)
                        val changedBoth = composer.h(vm) or composer.h(listing)
                        var editAction = composer.L()
                        if (changedBoth || editAction == empty) {
                            editAction = ListingActions(vm, listing, 0)
                            composer.g0(editAction)
                        }
                        p4.g(
                            editAction as yb.a_2<*>,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            e1.n_2.d(-1904918462, ItemListLambda(listing, 9), composer),
                            composer,
                            805306368,
                            510
                        )
                        val changedBoth2 = composer.h(vm) or composer.h(listing)
                        var deleteAction = composer.L()
                        if (changedBoth2 || deleteAction == empty) {
                            deleteAction = ListingActions(vm, listing, 1)
                            composer.g0(deleteAction)
                        }
                        p4.g(
                            deleteAction as yb.a_2<*>,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            deleteListingLabel,
                            composer,
                            805306368,
                            510
                        )
                        composer.p(true)
                    } else {
                        composer.W(-1528261455)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
            // A plain text block: title with z2.j_2.f and the g style, then body in accentColor
            // with the l style. Both are placed in a column padded by 12f and closed by a single
            // p(true).
            11 -> {
                val title = first as String
                val body = second as String
                val scope = p1 as ColumnScope
                val composer = p2 as t0.e0_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val padded = v.c_2.t(baseModifier, 12f)
                    val outer = v.t_2.a(v.j_2.c, k1.b_2.v, composer, 0)
                    val hash = java.lang.Long.hashCode(composer.T)
                    val local = composer.l()
                    val modifier = k1.a_2.c(padded, composer)
                    val nodeFactory = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(outer, composer, k2.f_2.f)
                    t0.p_2.z(local, composer, k2.f_2.e)
                    t0.p_2.z(hash, composer, k2.f_2.g)
                    t0.p_2.v(composer, k2.f_2.h)
                    t0.p_2.z(modifier, composer, k2.f_2.d)
                    val font = z2.j_2.f
                    val typographyKey = n6_2.a
                    e6_2.b(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        font,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyKey) as m6_2).g,
                        composer,
                        1572864,
                        0,
                        131006
                    )
                    e6_2.b(
                        body,
                        null,
                        accentColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyKey) as m6_2).l,
                        composer,
                        384,
                        0,
                        131066
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
            // Kinds 12 to 14 pass p1, p2 and p3 through unchanged. The private renderers cast
            // first and second themselves, so those two must hold the types each renderer expects.
            12 -> {
                return renderOrderCard(p1, p2, p3)
            }
            13 -> {
                return renderEventCard(p1, p2, p3)
            }
            14 -> {
                return renderUpdateCard(p1, p2, p3)
            }
            else -> {
                val photo = first as PickedImage?
                val label = second as String
                val scope = p1 as RowScope
                val composer = p2 as t0.e0_2
                val changed = p3 as Int
                // The same flags test used by every other branch: bit 0, plus the 0x11 mask
                // compared with 16.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // label gets the suffix only when a picked image exists. A label X with a
                    // photo becomes "X: Selected", and with no photo it stays X.
                    val selectedLabel: String
                    val suffixed =
                        if (photo != null) label.plus(": Selected") else null
                    selectedLabel = suffixed ?: label
                    e6_2.b(
                        selectedLabel,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
