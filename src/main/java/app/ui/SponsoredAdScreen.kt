/*
 * Draws a moderation report card. A padded column holds a header row, with the report reason over
 * the author and reporter handles beside a status chip. Below that come the reported post's text
 * when the view model finds it, the report details when they are not blank, and a row of three
 * actions. Each layout node is opened with the same sequence of composer calls and shared setter
 * values, then closed with composer.p(true). The action callbacks are kept in the composer and
 * rebuilt only when an object they capture changes.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.accessibility.e6_2
import app.accessibility.m6_2
import app.accessibility.n6_2

/**
 * Card body for a moderation report: its reason, who posted and who reported, its status, the
 * reported post, the report details and the moderator actions.
 */
class SponsoredAdScreen(
    val viewModel: SocialViewModel,
    val ad: ModerationReport,
    val author: HubUser,
    val reporter: HubUser,
) : yb.f_2 {
    /**
     * p2 is the composer and p3 the change flags; p1 is not read.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as t0.e0_2
        val changed = (p3 as Number).toInt()
        // When changed is 16, (16 and 0x11) equals 16, so the second argument is false; for 0 or
        // 17 it is true. If composer.O returns false, nothing is emitted and composer.R is called
        // instead.
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            val modifier = k1.n_2.b
            val padded = v.c_2.t(modifier, 14f)
            val spacing = v.j_2.g(8f)
            val details = ad.details
            val start = k1.b_2.v

            // Outer column
            val columnPolicy = v.t_2.a(spacing, start, composer, 6)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = k1.a_2.c(padded, composer)
            // createNode and the setter values read below are reused by every nested node in this
            // method, so they are fetched once here.
            val createNode = k2.f_2.b
            // The node is created with createNode only when composer.S is set; otherwise
            // composer.j0 is called, and in both cases the policy, locals, key hash and modifier
            // are applied afterwards.
            composer.Z()
            if (composer.S) {
                composer.k(createNode)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = k2.f_2.f
            t0.p_2.z(columnPolicy, composer, setMeasurePolicy)
            val setLocals = k2.f_2.e
            t0.p_2.z(columnLocals, composer, setLocals)
            val setKeyHash = k2.f_2.g
            t0.p_2.z(columnKeyHash, composer, setKeyHash)
            val applyKeyHash = k2.f_2.h
            t0.p_2.v(composer, applyKeyHash)
            val setModifier = k2.f_2.d
            t0.p_2.z(columnModifier, composer, setModifier)

            // Header row
            val centerVertically = k1.b_2.s
            val headerPolicy = v.n1_2.a(v.j_2.a, centerVertically, composer, 48)
            val headerKeyHash = composer.T.hashCode()
            val headerLocals = composer.l()
            val headerModifier = k1.a_2.c(modifier, composer)
            composer.Z()
            if (composer.S) {
                composer.k(createNode)
            } else {
                composer.j0()
            }
            t0.p_2.z(headerPolicy, composer, setMeasurePolicy)
            t0.p_2.z(headerLocals, composer, setLocals)
            v.g_2.d(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
            t0.p_2.z(headerModifier, composer, setModifier)
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            val weighted = v.c1_2(1.0f, true)

            // Reason and handles, taking the free width
            val titlePolicy = v.t_2.a(v.j_2.c, start, composer, 0)
            val titleKeyHash = composer.T.hashCode()
            val titleLocals = composer.l()
            val titleModifier = k1.a_2.c(weighted, composer)
            composer.Z()
            if (composer.S) {
                composer.k(createNode)
            } else {
                composer.j0()
            }
            t0.p_2.z(titlePolicy, composer, setMeasurePolicy)
            t0.p_2.z(titleLocals, composer, setLocals)
            v.g_2.d(titleKeyHash, composer, setKeyHash, composer, applyKeyHash)
            t0.p_2.z(titleModifier, composer, setModifier)
            e6_2.b(ad.reason, null, 0L, 0L, null, z2.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                262078)
            // The two handles are joined with a middle dot: author "alpha" and reporter "beta"
            // give "@alpha · reported by @beta".
            val handles = "@" + author.handle + " \u00b7 reported by @" + reporter.handle
            val muted = AppColors.muted
            e6_2.b(handles, null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.j(n6_2.a) as m6_2).l, composer, 384, 0, 131066)
            // This closes the title column, so the chip that follows is added to the header row.
            composer.p(true)

            // Status chip
            var onChipClick = composer.L()
            val empty = Composer.Empty
            // The chip callback is stored once and reused on every later pass, since it captures
            // no input.
            if (onChipClick === empty) {
                onChipClick = StatusChipClick.instance
                composer.g0(onChipClick)
            }
            val statusLabel = e1.n_2.d(-1519838993, q0.s_2(ad, 6), composer)
            // The chip uses the accent colour while the report is Open and the neutral colour for
            // any other status.
            q0.t0_2.b(onChipClick as yb.a_2<*>, statusLabel, null, false, null, null,
                q0.q_2.a(if (ad.status == ReportStatus.Open) AppColors.accent else AppColors.neutral, composer), null,
                null, composer, 54, 1916)
            composer.p(true)

            // The post is looked up by the report's postId. If the view model does not find it,
            // only an empty group is opened and closed, so the card shows no post text.
            val post = viewModel.findPost(ad.postId)
            if (post == null) {
                composer.W(1918260537)
                composer.p(false)
            } else {
                composer.W(1918260538)
                e6_2.b(post.text, null, r1.r_2.b(0.85f, r1.r_2.c), 0L, null, null, 0L, null, 0L, 0, false, 3, 0, null,
                    composer, 384, 24576, 245754)
                composer.p(false)
            }
            // Whitespace-only details count as blank. Each branch opens its own group key, and the
            // single p(false) below closes whichever one was opened.
            if (!details.isBlank()) {
                composer.W(-76661543)
                e6_2.b(details, null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                    262138)
            } else {
                composer.W(1801667244)
            }
            composer.p(false)

            // Action row
            val actionPolicy = v.n1_2.a(v.j_2.g(8f), centerVertically, composer, 6)
            val actionKeyHash = composer.T.hashCode()
            val actionLocals = composer.l()
            val actionModifier = k1.a_2.c(modifier, composer)
            composer.Z()
            if (composer.S) {
                composer.k(createNode)
            } else {
                composer.j0()
            }
            t0.p_2.z(actionPolicy, composer, setMeasurePolicy)
            t0.p_2.z(actionLocals, composer, setLocals)
            v.g_2.d(actionKeyHash, composer, setKeyHash, composer, applyKeyHash)
            t0.p_2.z(actionModifier, composer, setModifier)
            // Each action callback is rebuilt when composer.h reports a change in an object it
            // captures, or when the slot still holds Composer.Empty. The new callback is then
            // stored with composer.g0.
            val dismissChanged = composer.h(viewModel) or composer.h(ad)
            var onDismiss = composer.L()
            if (dismissChanged || onDismiss === empty) {
                // Dismiss passes kind 0 and remove passes kind 1, with the same view model and
                // report.
                onDismiss = ReviewStatusAction(viewModel, ad, 0)
                composer.g0(onDismiss)
            }
            q0.p4.g(onDismiss as yb.a_2<*>, null, false, null, null, null, null, ReportCardLabels.dismissLabel, composer,
                805306368, 510)
            val removeChanged = composer.h(viewModel) or composer.h(ad)
            var onRemove = composer.L()
            if (removeChanged || onRemove === empty) {
                onRemove = ReviewStatusAction(viewModel, ad, 1)
                composer.g0(onRemove)
            }
            q0.p4.g(onRemove as yb.a_2<*>, null, false, null, null, null, null, ReportCardLabels.removeLabel, composer,
                805306368, 510)
            // This callback also captures author, so a change in the author rebuilds it too.
            val authorChanged = composer.h(author) or composer.h(viewModel) or composer.h(ad)
            var onAuthorAction = composer.L()
            if (authorChanged || onAuthorAction === empty) {
                onAuthorAction = ModerationAction(author, viewModel, ad)
                composer.g0(onAuthorAction)
            }
            q0.p4.b(onAuthorAction as yb.a_2<*>, null, false, null, q0.w_2.a(AppColors.accent, composer), null, null,
                null, e1.n_2.d(-666376789, AuthorActionLabel(author, 0), composer), composer, 805306368, 494)
            // These two calls close the action row and then the outer column.
            composer.p(true)
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }
}
