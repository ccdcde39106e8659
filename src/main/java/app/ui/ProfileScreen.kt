/*
 * Builds a user profile screen on the Compose runtime from the values stored in ProfileScreen. Its
 * method a places, in fixed order, a header box with a banner, an optional back button and an
 * owner menu, then an info row with the avatar, an optional edit button and three counts, then a
 * column with name, handle, bio, subtitle, role badges and a row of action buttons. Which controls
 * appear depends on isOwnProfile, on whether onBack is null, on the profile's roles and bio, and
 * on model.isAdmin(). Each button callback is read back from composer.L() and is rebuilt only when
 * one of its inputs reports a change or the read gives Composer.Empty.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import android.content.Context
import app.accessibility.d
import app.accessibility.e6_2
import app.accessibility.m6_2
import app.accessibility.n6_2

/**
 * Holds every input the profile UI reads, all as read-only properties. user supplies the banner,
 * roles, names and counts, and posts supplies only the Posts count. On the own-profile branch,
 * listState, onToggleFollow and viewModel feed the callbacks; on the other branch, viewModel, user
 * and onMessageClick feed them. onBack may be null, in which case no back button is placed.
 */
class ProfileScreen(
    val user: UserProfile,
    val onBack: (() -> Any?)?,
    val isOwnProfile: Boolean,
    val context: Context,
    val viewModel: SocialViewModel,
    val posts: ArrayList<HubPost>,
    val listState: MutableState<*>,
    val onToggleFollow: (Any?) -> Any?,
    val onMessageClick: (Any?) -> Any?
) : yb.f_2 {
    /**
     * p2 is taken as the composer and p3 as the change bits. p1 is never read. The return value is
     * always Unit, whichever branch runs.
     */
    override fun a(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val profile = user
        val bannerUrl = profile.bannerUrl
        val roles = profile.roles
        val composer = p2 as t0.e0_2
        val changed = p3 as Int
        // topEnd is read once here and used twice: to align the owner menu in the header box and
        // to align the edit button on the avatar.
        val topEnd = k1.b_2.r
        // All content is built only when O returns true; otherwise only R is called. The second
        // argument is true unless the 0x11 bits of changed equal exactly 16. For example, changed
        // = 16 gives 16 and 0x11 = 16, so the second argument is false and the first is 0, while
        // changed = 17 gives 17, so the second is true and the first is 1.
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            val fillMaxWidth = v.s1_2.a
            val top = v.j_2.c
            val start = k1.b_2.v
            // Each node below follows the same order: a measure policy, a key from
            // composer.T.hashCode(), locals from l(), a modifier from k1.a_2.c, then Z(), then
            // k(constructor) when S is true or j0() otherwise, then the setters. Every Z() in this
            // method is matched by a later p(true) on every branch, so nodes close in reverse
            // order of opening.
            val columnPolicy = v.t_2.a(top, start, composer, 0)
            val columnKey = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = k1.a_2.c(fillMaxWidth, composer)
            // constructor and the set* values are read once here and reused by every node in this
            // method, including the nested and conditional ones.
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
            t0.p_2.z(columnLocals, composer, setLocalMap)
            val setCompositeKey = k2.f_2.g
            t0.p_2.z(columnKey, composer, setCompositeKey)
            val nodeUpdate = k2.f_2.h
            t0.p_2.v(composer, nodeUpdate)
            val setModifier = k2.f_2.d
            t0.p_2.z(columnModifier, composer, setModifier)
            // The header box is 268f tall. It holds the banner, the owner menu and the info row
            // aligned with k1.b_2.q, and it stays open until the third of the three p(true) calls
            // that follow the counts.
            val headerHeight = v.s1_2.c(fillMaxWidth, 268f)
            val topStart = k1.b_2.a
            val headerPolicy = v.p_2.d(topStart, false)
            val headerKey = composer.T.hashCode()
            val headerLocals = composer.l()
            val headerModifier = k1.a_2.c(headerHeight, composer)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(headerPolicy, composer, setMeasurePolicy)
            t0.p_2.z(headerLocals, composer, setLocalMap)
            v.g_2.d(headerKey, composer, setCompositeKey, composer, nodeUpdate)
            t0.p_2.z(headerModifier, composer, setModifier)
            // The banner is 178f tall inside the 268f header, so 90f of header height is not
            // covered by the banner.
            val bannerHeight = v.s1_2.c(fillMaxWidth, 178f)
            val topCenter = k1.b_2.b
            val boxScope = v.s_2.a
            val bannerAligned = boxScope.a(bannerHeight, topCenter)
            val headerColor = ProfileUi.headerColor
            val rectangle = r1.x_2.b
            val bannerBackground = q.n_2.f(bannerAligned, headerColor, rectangle)
            val bannerPolicy = v.p_2.d(k1.b_2.e, false)
            val bannerKey = composer.T.hashCode()
            val bannerLocals = composer.l()
            val bannerModifier = k1.a_2.c(bannerBackground, composer)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(bannerPolicy, composer, setMeasurePolicy)
            t0.p_2.z(bannerLocals, composer, setLocalMap)
            v.g_2.d(bannerKey, composer, setCompositeKey, composer, nodeUpdate)
            t0.p_2.z(bannerModifier, composer, setModifier)
            // Both branches open with W using different keys and close with p(false), so either
            // path leaves the same nesting. Every W in this method has a matching p(false), and
            // any new conditional must keep that pairing.
            if (bannerUrl != null) {
                composer.W(-244423974)
                k5.p_2.a(bannerUrl, v.s1_2.b, composer, 1573296)
                composer.p(false)
            } else {
                // No banner image: fill the header with a gradient instead
                composer.W(-244222474)
                val fillMaxSize = v.s1_2.b
                // The fallback holds exactly two color entries: first a fixed color from r1.x_2.d,
                // then ProfileUi.surfaceColor.
                val colors = arrayOfNulls<r1.r_2>(2)
                val firstColor = r1.x_2.d(4279048755L)
                colors[0] = r1.r_2(firstColor)
                val secondColor = ProfileUi.surfaceColor
                colors[1] = r1.r_2(secondColor)
                val colorList = ac.a_2.z(*colors)
                v.p_2.a(q.n_2.e(fillMaxSize, r1.b0_2(colorList, 0L, 9187343241974906880L), null, 6), composer, 6)
                composer.p(false)
            }
            // This layer is added after both banner branches, following the image or the gradient.
            // It uses r1.r_2.b at 0.28f, and it has no W/p pair because it is not conditional.
            v.p_2.a(q.n_2.f(v.s1_2.b, r1.r_2.b(0.28f, r1.r_2.b), rectangle), composer, 6)
            val backAction = onBack
            val modifierCompanion = k1.n_2.b
            // The two keys differ by one. When onBack is null the group is opened and closed with
            // nothing inside, so no back button is placed.
            if (backAction == null) {
                composer.W(-243683137)
                composer.p(false)
            } else {
                composer.W(-243683136)
                // The back button is aligned topStart in the header box with 8f padding, on a
                // background of surfaceColor at 0.58f.
                q0.p4.d(backAction, q.n_2.f(v.c_2.t(boxScope.a(modifierCompanion, topStart), 8f), r1.r_2.b(0.58f, ProfileUi.surfaceColor), b0.e_2.a), false, null, null,
                        ProfileComposables.backButtonContent, composer, 1572864, 60)
                composer.p(false)
            }
            val ownProfile = isOwnProfile
            val appContext = context
            val model = viewModel
            val empty = Composer.Empty
            // The owner menu gets its own node aligned to topEnd with 10f padding. That node is
            // closed by p(true) before the branch's own p(false).
            if (ownProfile) {
                composer.W(-243329891)
                val menuAligned = v.c_2.t(boxScope.a(modifierCompanion, topEnd), 10f)
                val menuPolicy = v.p_2.d(topStart, false)
                val menuKey = composer.T.hashCode()
                val menuLocals = composer.l()
                val menuModifier = k1.a_2.c(menuAligned, composer)
                composer.Z()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.j0()
                }
                t0.p_2.z(menuPolicy, composer, setMeasurePolicy)
                t0.p_2.z(menuLocals, composer, setLocalMap)
                v.g_2.d(menuKey, composer, setCompositeKey, composer, nodeUpdate)
                t0.p_2.z(menuModifier, composer, setModifier)
                // The menu callback is rebuilt only when h(model) reports a change or the slot
                // read by L() is Composer.Empty; otherwise the object from the previous pass is
                // reused. Index 12 here and index 13 for the edit button are passed to
                // ViewModelCallback with the same model.
                val modelChanged = composer.h(model)
                var menuAction = composer.L()
                if (modelChanged || menuAction === empty) {
                    menuAction = ViewModelCallback(model, 12)
                    composer.g0(menuAction)
                }
                ProfileUi.HeaderMenu(appContext, menuAction as yb.c_2<*, *>, composer, 48)
                composer.p(true)
                composer.p(false)
            } else {
                composer.W(-320781128)
                composer.p(false)
            }
            composer.p(true)
            // The info row sits in the header box, aligned with k1.b_2.q, sized by fillMaxWidth
            // and drawn on surfaceColor, with 18f horizontal and 10f vertical padding. Both
            // padding values are reused below, for the details column and for the badge size.
            val infoBackground = q.n_2.f(boxScope.a(modifierCompanion, k1.b_2.q).d(fillMaxWidth), ProfileUi.surfaceColor, rectangle)
            val horizontalPadding = 18f
            val verticalPadding = 10f
            val infoPadded = v.c_2.u(infoBackground, horizontalPadding, verticalPadding)
            val centerVertically = k1.b_2.t
            val infoPolicy = v.n1_2.a(v.j_2.a, centerVertically, composer, 48)
            val infoKey = composer.T.hashCode()
            val infoLocals = composer.l()
            val infoModifier = k1.a_2.c(infoPadded, composer)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(infoPolicy, composer, setMeasurePolicy)
            t0.p_2.z(infoLocals, composer, setLocalMap)
            v.g_2.d(infoKey, composer, setCompositeKey, composer, nodeUpdate)
            t0.p_2.z(infoModifier, composer, setModifier)
            val avatarPolicy = v.p_2.d(topStart, false)
            val avatarKey = composer.T.hashCode()
            val avatarLocals = composer.l()
            val avatarModifier = k1.a_2.c(modifierCompanion, composer)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(avatarPolicy, composer, setMeasurePolicy)
            t0.p_2.z(avatarLocals, composer, setLocalMap)
            v.g_2.d(avatarKey, composer, setCompositeKey, composer, nodeUpdate)
            t0.p_2.z(avatarModifier, composer, setModifier)
            // The avatar is drawn at size 94f before the optional edit button, so the button comes
            // later in the same box.
            ProfileUi.Avatar(profile, 94f, composer, 48)
            // Only the own-profile branch closes its node with p(true). Both branches share the
            // single p(false) after the if, so the else branch opens W without a close of its own.
            if (ownProfile) {
                composer.W(1063991482)
                val editBackground = q.n_2.f(boxScope.a(modifierCompanion, topEnd), ProfileUi.accentColor, b0.e_2.a)
                val editPolicy = v.p_2.d(topStart, false)
                val editKey = composer.T.hashCode()
                val editLocals = composer.l()
                val editModifier = k1.a_2.c(editBackground, composer)
                composer.Z()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.j0()
                }
                t0.p_2.z(editPolicy, composer, setMeasurePolicy)
                t0.p_2.z(editLocals, composer, setLocalMap)
                v.g_2.d(editKey, composer, setCompositeKey, composer, nodeUpdate)
                t0.p_2.z(editModifier, composer, setModifier)
                val editIcon = e8.b_2.F()
                val modelChanged = composer.h(model)
                var editAction = composer.L()
                if (modelChanged || editAction === empty) {
                    editAction = ViewModelCallback(model, 13)
                    composer.g0(editAction)
                }
                ProfileUi.AvatarEditButton(appContext, editIcon, editAction as yb.c_2<*, *>, composer, 0)
                composer.p(true)
            } else {
                composer.W(985861748)
            }
            composer.p(false)
            composer.p(true)
            // Reuses horizontalPadding (18f) between the avatar box and the counts row.
            v.c_2.f(v.s1_2.k(horizontalPadding), composer)
            val rowScope = v.q1_2.a
            val statsWeighted = rowScope.a(modifierCompanion)
            val statsPolicy = v.n1_2.a(v.j_2.f, k1.b_2.s, composer, 6)
            val statsKey = composer.T.hashCode()
            val statsLocals = composer.l()
            val statsModifier = k1.a_2.c(statsWeighted, composer)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(statsPolicy, composer, setMeasurePolicy)
            t0.p_2.z(statsLocals, composer, setLocalMap)
            v.g_2.d(statsKey, composer, setCompositeKey, composer, nodeUpdate)
            t0.p_2.z(statsModifier, composer, setModifier)
            // The Posts count comes from the posts list passed in, not from a field of the
            // profile, so an empty list shows 0.
            ProfileUi.StatItem(posts.size, "Posts", composer, 48)
            val followers = profile.followerUids
            // A non-empty uid list wins over the stored count. For example, with followerUids
            // empty and followerCount 120 the screen shows 120, while three uids show 3 whatever
            // followerCount holds. Following uses the same rule.
            ProfileUi.StatItem(if (followers.isEmpty()) profile.followerCount else followers.size, "Followers", composer, 48)
            val following = profile.followingUids
            ProfileUi.StatItem(if (following.isEmpty()) profile.followingCount else following.size, "Following", composer, 48)
            // These three p(true) calls close, in order, the counts row, the info row and the
            // header box.
            composer.p(true)
            composer.p(true)
            composer.p(true)
            val detailsPadded = v.c_2.u(fillMaxWidth, horizontalPadding, verticalPadding)
            val spacing = 8f
            // The details column spaces its children 8f apart; the inner name column uses 5f and
            // the name row uses 6f.
            val detailsPolicy = v.t_2.a(v.j_2.g(spacing), start, composer, 6)
            val detailsKey = composer.T.hashCode()
            val detailsLocals = composer.l()
            val detailsModifier = k1.a_2.c(detailsPadded, composer)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(detailsPolicy, composer, setMeasurePolicy)
            t0.p_2.z(detailsLocals, composer, setLocalMap)
            v.g_2.d(detailsKey, composer, setCompositeKey, composer, nodeUpdate)
            t0.p_2.z(detailsModifier, composer, setModifier)
            val namePolicy = v.t_2.a(v.j_2.g(5f), start, composer, 6)
            val nameKey = composer.T.hashCode()
            val nameLocals = composer.l()
            val nameModifier = k1.a_2.c(modifierCompanion, composer)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(namePolicy, composer, setMeasurePolicy)
            t0.p_2.z(nameLocals, composer, setLocalMap)
            v.g_2.d(nameKey, composer, setCompositeKey, composer, nodeUpdate)
            t0.p_2.z(nameModifier, composer, setModifier)
            val nameRowPolicy = v.n1_2.a(v.j_2.g(6f), centerVertically, composer, 54)
            val nameRowKey = composer.T.hashCode()
            val nameRowLocals = composer.l()
            val nameRowModifier = k1.a_2.c(modifierCompanion, composer)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(nameRowPolicy, composer, setMeasurePolicy)
            t0.p_2.z(nameRowLocals, composer, setLocalMap)
            v.g_2.d(nameRowKey, composer, setCompositeKey, composer, nodeUpdate)
            t0.p_2.z(nameRowModifier, composer, setModifier)
            val displayName = profile.displayName
            val bold = z2.j_2.f
            val typography = n6_2.a
            e6_2.b(displayName, null, 0L, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as m6_2).h, composer, 1572864, 0,
                    131006)
            // Verified and admin users get a badge next to their name
            if (!roles.contains(UserRole.Verified) && !roles.contains(UserRole.Admin)) {
                composer.W(-2044458412)
            } else {
                // The badge is sized with horizontalPadding (18f) and tinted with
                // ProfileUi.badgeColor. Holding either role is enough to show it.
                composer.W(-1964865912)
                val badgeIcon = e8.b_2.B()
                val badgeColor = ProfileUi.badgeColor
                app.accessibility.s2_2.b(badgeIcon, null, v.s1_2.g(modifierCompanion, horizontalPadding), badgeColor, composer, 3504, 0)
            }
            composer.p(false)
            composer.p(true)
            val handle = a3.q_2.h("@", profile.handle)
            val secondaryTextColor = ProfileUi.secondaryTextColor
            val smallStyle = (composer.j(typography) as m6_2).l
            // roleCollection is the same roles object viewed as a Collection. Whether it is empty
            // decides, further down, whether RoleBadges is placed.
            val roleCollection: Collection<*> = roles
            e6_2.b(handle, null, secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 384, 0, 131066)
            // The bio text is placed only when gc.g_2.t0 returns false for profile.bio.
            if (!gc.g_2.t0(profile.bio)) {
                composer.W(1188096664)
                e6_2.b(profile.bio, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.W(-1903619080)
            }
            composer.p(false)
            // The subtitle and the status label are combined into one line around a separator
            // string and drawn in the secondary color with the small style.
            e6_2.b(a3.q_2.i(profile.subtitle, " \u2022 ", profile.status.label), null, secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(typography) as m6_2).l, composer, 384, 0, 131066)
            if (!roleCollection.isEmpty()) {
                composer.W(1188102935)
                ProfileUi.RoleBadges(profile, composer, 0)
            } else {
                composer.W(-1903619080)
            }
            composer.p(false)
            composer.p(true)
            // The own profile gets a full-width primary button, then a row with the secondary,
            // optional admin and icon buttons. Other profiles get a single row with the primary,
            // message and more buttons. Each branch opens one row node and closes it with p(true)
            // before its p(false).
            if (ownProfile) {
                composer.W(114044340)
                val state = listState
                // The change check here is f(state) rather than h. The primary action c0.x_2(24,
                // state) is rebuilt only when that check reports a change or the slot is
                // Composer.Empty.
                val stateChanged = composer.f(state)
                var primaryAction = composer.L()
                if (stateChanged || primaryAction === empty) {
                    primaryAction = c0.x_2(24, state)
                    composer.g0(primaryAction)
                }
                val primaryCallback = primaryAction as yb.a_2<*>
                val buttonHeight = 46f
                val primaryModifier = v.s1_2.c(fillMaxWidth, buttonHeight)
                val corner = ProfileDimens.buttonCorner
                q0.p4.b(primaryCallback, primaryModifier, false, b0.e_2.a(corner), null, null, null, null, ProfileComposables.ownPrimaryButtonContent, composer, 805306416, 500)
                v.c_2.f(v.s1_2.c(modifierCompanion, spacing), composer)
                val actionsPolicy = v.n1_2.a(v.j_2.g(spacing), centerVertically, composer, 54)
                val actionsKey = composer.T.hashCode()
                val actionsLocals = composer.l()
                val actionsModifier = k1.a_2.c(modifierCompanion, composer)
                composer.Z()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.j0()
                }
                t0.p_2.z(actionsPolicy, composer, setMeasurePolicy)
                t0.p_2.z(actionsLocals, composer, setLocalMap)
                v.g_2.d(actionsKey, composer, setCompositeKey, composer, nodeUpdate)
                t0.p_2.z(actionsModifier, composer, setModifier)
                val toggleCallback = onToggleFollow
                val toggleChanged = composer.f(toggleCallback)
                var secondaryAction = composer.L()
                // The secondary and admin actions wrap the same onToggleFollow with indexes 2 and
                // 3. Each one is rebuilt when f(toggleCallback) reports a change.
                if (toggleChanged || secondaryAction === empty) {
                    secondaryAction = q0.e2_2(toggleCallback, 2)
                    composer.g0(secondaryAction)
                }
                q0.p4.g(secondaryAction as yb.a_2<*>, rowScope.a(modifierCompanion), false, b0.e_2.a(corner), null, null, null, ProfileComposables.ownSecondaryButtonContent, composer, 805306368, 500)
                // The admin button depends on model.isAdmin() at each pass, not on the roles of
                // the profile being shown.
                if (model.isAdmin()) {
                    composer.W(-1104430129)
                    val adminChanged = composer.f(toggleCallback)
                    var adminAction = composer.L()
                    if (adminChanged || adminAction === empty) {
                        adminAction = q0.e2_2(toggleCallback, 3)
                        composer.g0(adminAction)
                    }
                    q0.p4.g(adminAction as yb.a_2<*>, rowScope.a(modifierCompanion), false, b0.e_2.a(corner), null, null, null, ProfileComposables.adminButtonContent, composer, 805306368, 500)
                } else {
                    composer.W(-1185681873)
                }
                composer.p(false)
                // No input is checked here, so IndexedAction(3) is built only when the slot is
                // Composer.Empty and is reused on every later pass.
                var iconAction = composer.L()
                if (iconAction === empty) {
                    iconAction = IndexedAction(3)
                    composer.g0(iconAction)
                }
                val iconCallback = iconAction as yb.a_2<*>
                val iconModifier = v.s1_2.g(modifierCompanion, buttonHeight)
                val iconShape = b0.e_2.a(corner)
                val noPadding = 0f
                q0.p4.g(iconCallback, iconModifier, false, iconShape, null, null, v.j1_2(noPadding, noPadding, noPadding, noPadding), ProfileComposables.ownIconButtonContent, composer, 817889334, 372)
                composer.p(true)
                composer.p(false)
            } else {
                composer.W(115908463)
                val actionsPolicy = v.n1_2.a(v.j_2.g(spacing), centerVertically, composer, 54)
                val actionsKey = composer.T.hashCode()
                val actionsLocals = composer.l()
                val actionsModifier = k1.a_2.c(modifierCompanion, composer)
                composer.Z()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.j0()
                }
                t0.p_2.z(actionsPolicy, composer, setMeasurePolicy)
                t0.p_2.z(actionsLocals, composer, setLocalMap)
                v.g_2.d(actionsKey, composer, setCompositeKey, composer, nodeUpdate)
                t0.p_2.z(actionsModifier, composer, setModifier)
                // `or` is used instead of `||`, so both h(model) and h(profile) run on every pass,
                // even when the first one already reports a change.
                val primaryChanged = composer.h(model) or composer.h(profile)
                var primaryAction = composer.L()
                if (primaryChanged || primaryAction === empty) {
                    // ProfileAction with index 0 is passed as the primary callback, with
                    // ProfileActionContent index 1 wrapped by e1.n_2.d as its content. The more
                    // button pairs the opposite indexes: ProfileAction 1 with ProfileActionContent
                    // 0.
                    primaryAction = ProfileAction(0, profile, model)
                    composer.g0(primaryAction)
                }
                val primaryCallback = primaryAction as yb.a_2<*>
                val primaryWeighted = rowScope.a(modifierCompanion)
                val buttonHeight = 46f
                val primaryModifier = v.s1_2.c(primaryWeighted, buttonHeight)
                val corner = ProfileDimens.buttonCorner
                q0.p4.b(primaryCallback, primaryModifier, false, b0.e_2.a(corner), null, null, null, null,
                        e1.n_2.d(1862173452, ProfileActionContent(1, profile, model), composer), composer, 805306368, 500)
                val messageCallback = onMessageClick
                // The message action captures both onMessageClick and profile, so a change to
                // either one rebuilds it.
                val messageChanged = composer.f(messageCallback) or composer.h(profile)
                var messageAction = composer.L()
                if (messageChanged || messageAction === empty) {
                    messageAction = ProfileCallbackAction(messageCallback, profile, 0)
                    composer.g0(messageAction)
                }
                q0.p4.g(messageAction as yb.a_2<*>, v.s1_2.c(rowScope.a(modifierCompanion), buttonHeight), false, b0.e_2.a(corner), null, null, null, ProfileComposables.messageButtonContent, composer,
                        805306368, 500)
                val moreChanged = composer.h(model) or composer.h(profile)
                var moreAction = composer.L()
                if (moreChanged || moreAction === empty) {
                    moreAction = ProfileAction(1, profile, model)
                    composer.g0(moreAction)
                }
                val moreCallback = moreAction as yb.a_2<*>
                // The more button, like the own-profile icon button, is sized by v.s1_2.g with 46f
                // and has zero padding on all four sides, instead of taking a row weight.
                val moreModifier = v.s1_2.g(modifierCompanion, buttonHeight)
                val moreShape = b0.e_2.a(corner)
                val noPadding = 0f
                q0.p4.g(moreCallback, moreModifier, false, moreShape, null, null, v.j1_2(noPadding, noPadding, noPadding, noPadding),
                        e1.n_2.d(1644672069, ProfileActionContent(0, profile, model), composer), composer, 817889328, 372)
                composer.p(true)
                composer.p(false)
            }
            composer.p(true)
            composer.p(true)
        } else {
            // When O returned false, nothing above runs, so this path makes no Z, W or p calls.
            composer.R()
        }
        return Unit
    }
}
