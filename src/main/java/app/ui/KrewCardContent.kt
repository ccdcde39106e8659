/*
 * Draws one user's card inside a column scope. The card has a padded outer column, a header row
 * (avatar, weighted names column, status chip), a message thread row and, unless compact, a row of
 * three action buttons. The method a receives the scope, the composer and the slot bits as untyped
 * arguments and returns Unit. Every layout node repeats the same sequence of composer calls and
 * shares one constructor value and the same k2.f_2 members. The fields car and callback supply the
 * user and the SocialViewModel that the thread row and the action toggles receive.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope

class KrewCardContent(
    val compact: Boolean,
    val car: HubUser,
    val callback: SocialViewModel
) : yb.f_2 {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as ColumnScope
        val composer = p2 as t0.e0_2
        val slot = (p3 as Number).toInt()
        // shouldRun is false only when bits 0x11 of slot are exactly 16. For example, slot 16
        // gives 16 and 0x11 = 16, so false, while slot 17 gives 17 and slot 0 gives 0, both true.
        val shouldRun = (slot and 0x11) != 16
        val skipFlag = slot and 1
        // When O returns false, none of the card's layout code runs and only R is called.
        if (composer.O(skipFlag, shouldRun)) {
            val modifier = k1.n_2.b
            val paddedModifier = v.c_2.t(modifier, 14f)
            // The same 10f spacing sets both the outer column's arrangement and the spacer after
            // the avatar, so changing it moves both.
            val spacing = 10f
            val arrangement = v.j_2.g(spacing)
            val alignStart = k1.b_2.v

            // outer column node
            val columnPolicy = v.t_2.a(arrangement, alignStart, composer, 6)
            val columnHash = composer.T.hashCode()
            val columnLocalMap = composer.l()
            // Only the outer column receives the 14f padding; the header row and the actions row
            // are built from the unpadded modifier.
            val columnModifier = k1.a_2.c(paddedModifier, composer)
            // One constructor value serves every layout node in this card: the outer column, the
            // header row, the names column and the actions row.
            val constructor = k2.f_2.b
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = k2.f_2.f
            t0.p_2.z(columnPolicy, composer, setMeasurePolicy)
            val setLocalMap = k2.f_2.e
            t0.p_2.z(columnLocalMap, composer, setLocalMap)
            val setHash = k2.f_2.g
            t0.p_2.z(columnHash, composer, setHash)
            val setHashTail = k2.f_2.h
            t0.p_2.v(composer, setHashTail)
            val setModifier = k2.f_2.d
            t0.p_2.z(columnModifier, composer, setModifier)

            // header row: avatar, names and status chip
            val centerVertically = k1.b_2.t
            val rowPolicy = v.n1_2.a(v.j_2.a, centerVertically, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocalMap = composer.l()
            val rowModifier = k1.a_2.c(modifier, composer)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(rowPolicy, composer, setMeasurePolicy)
            t0.p_2.z(rowLocalMap, composer, setLocalMap)
            // From the header row on, the hash pair goes through v.g_2.d with both k2.f_2 members,
            // where the outer column passed them to t0.p_2 one at a time.
            v.g_2.d(rowHash, composer, setHash, composer, setHashTail)
            t0.p_2.z(rowModifier, composer, setModifier)
            val user = car
            // The avatar is drawn at size 38f and is followed by a horizontal spacer of the shared
            // 10f spacing.
            UserAvatar(user, 38f, composer, 48)
            v.c_2.f(v.s1_2.k(spacing), composer)
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            // The names column gets this 1.0f weight modifier and is the only weighted child in
            // the header row.
            val weightModifier = v.c1_2(1.0f, true)

            // weighted column holding the display name and handle
            val namesPolicy = v.t_2.a(v.j_2.c, alignStart, composer, 0)
            val namesHash = composer.T.hashCode()
            val namesLocalMap = composer.l()
            val namesModifier = k1.a_2.c(weightModifier, composer)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(namesPolicy, composer, setMeasurePolicy)
            t0.p_2.z(namesLocalMap, composer, setLocalMap)
            v.g_2.d(namesHash, composer, setHash, composer, setHashTail)
            t0.p_2.z(namesModifier, composer, setModifier)
            q0.e6_2.b(user.displayName, null, 0L, 0L, null, z2.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
            // The handle is prefixed with @, so a handle of abc shows as @abc, in
            // SecondaryTextColor with a style read through composer.j.
            q0.e6_2.b(
                "@" + user.handle, null, SecondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.j(q0.n6_2.a) as app.accessibility.m6_2).l, composer, 384, 0, 131066
            )
            composer.p(true)

            // The status click handler is read back from L and is replaced by
            // EmptyCallbacks.onStatusClick only when it is Composer.Empty, so it is stored once
            // and then reused.
            var statusClick = composer.L()
            val empty = Composer.Empty
            if (statusClick === empty) {
                statusClick = EmptyCallbacks.onStatusClick
                composer.g0(statusClick)
            }
            val statusLabel = e1.n_2.d(-1082336620, q0.s_2(user, 7), composer)
            // The chip color is AccentColor only when the user is neither blocked, muted nor
            // restricted; any one of the three, for example a muted user, gives MutedColor.
            q0.t0_2.b(
                statusClick as yb.a_2<*>, statusLabel, null, false, null, null,
                q0.q_2.a(if (!user.isBlocked && !user.isMuted && !user.isRestricted()) AccentColor else MutedColor, composer),
                null, null, composer, 54, 1916
            )
            composer.p(true)

            val viewModel = callback
            // The message thread content gets the same user and view model and is laid out with 6f
            // spacing.
            v.c_2.a(null, v.j_2.g(6f), null, null, 0, 0, e1.n_2.d(-450982222, MessageThreadContent(user, viewModel, 0), composer), composer, 1572912)

            // action buttons are only shown in the full card
            if (!compact) {
                // Each branch passes its own distinct constant to W; only the full branch adds an
                // actions row and its own p(true).
                composer.W(-995880297)
                val actionsPolicy = v.n1_2.a(v.j_2.g(8f), k1.b_2.s, composer, 6)
                val actionsHash = composer.T.hashCode()
                val actionsLocalMap = composer.l()
                val actionsModifier = k1.a_2.c(modifier, composer)
                composer.Z()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.j0()
                }
                t0.p_2.z(actionsPolicy, composer, setMeasurePolicy)
                t0.p_2.z(actionsLocalMap, composer, setLocalMap)
                v.g_2.d(actionsHash, composer, setHash, composer, setHashTail)
                t0.p_2.z(actionsModifier, composer, setModifier)

                // Kotlin's or evaluates both h calls every time, unlike ||. The toggle is rebuilt
                // when either call reports true or when nothing is stored yet.
                val firstChanged = composer.h(user) or composer.h(viewModel)
                var firstAction = composer.L()
                if (firstChanged || firstAction === empty) {
                    // Toggle indices run from 0 to 2 while the matching label indices run from 1
                    // to 3, so the first button pairs toggle 0 with label 1.
                    firstAction = UserModerationToggle(0, user, viewModel)
                    composer.g0(firstAction)
                }
                q0.p4.g(
                    firstAction as yb.a_2<*>, null, false, null, null, null, null,
                    e1.n_2.d(-1950984834, UserActionLabel(user, 1), composer), composer, 805306368, 510
                )

                val secondChanged = composer.h(user) or composer.h(viewModel)
                var secondAction = composer.L()
                if (secondChanged || secondAction === empty) {
                    secondAction = UserModerationToggle(1, user, viewModel)
                    composer.g0(secondAction)
                }
                q0.p4.g(
                    secondAction as yb.a_2<*>, null, false, null, null, null, null,
                    e1.n_2.d(27101941, UserActionLabel(user, 2), composer), composer, 805306368, 510
                )

                val thirdChanged = composer.h(user) or composer.h(viewModel)
                var thirdAction = composer.L()
                if (thirdChanged || thirdAction === empty) {
                    thirdAction = UserModerationToggle(2, user, viewModel)
                    composer.g0(thirdAction)
                }
                // The third button is built through p4.b instead of p4.g and gets MutedColor
                // through w_2.a.
                q0.p4.b(
                    thirdAction as yb.a_2<*>, null, false, null, q0.w_2.a(MutedColor, composer), null, null, null,
                    e1.n_2.d(-350632836, UserActionLabel(user, 3), composer), composer, 805306368, 494
                )
                composer.p(true)
            } else {
                composer.W(-1116675083)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }
}
