/*
 * Provides composable helpers for listing badges, plus shared spacing values. ListingBadge emits
 * one row node whose size, shape and padding depend on whether an icon is given. AnchorBadgeLayout
 * emits an outer node holding two child boxes tagged anchor and badge, laid out by one stored
 * measure policy. Both methods either emit or skip, then read composer.r(). When that is non-null,
 * they store in its d field an object built from the resolved arguments and changed.
 */
package app.accessibility

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import t0.e0_2

object ListingDefaults {

    @JvmStatic
    fun ListingBadge(
        modifier: Modifier,
        backgroundColor: Long,
        textColor: Long,
        icon: yb.f_2?,
        composer: e0_2,
        changed: Int,
    ) {
        composer.X(1428256508)
        val dirty = changed or 0x86
        val resolvedModifier: Modifier
        var contentColor = textColor
        if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
            composer.T()
            val companion: Modifier = k1.n_2.b
            // When the lowest bit of changed is set and composer.y() is false, the caller's
            // modifier and textColor are kept; otherwise contentColor is derived from
            // backgroundColor through x0_2.b and the modifier becomes k1.n_2.b, so the passed
            // modifier and textColor go unused on that path.
            if ((changed and 1) != 0 && !composer.y()) {
                composer.R()
                resolvedModifier = modifier
            } else {
                contentColor = x0_2.b(backgroundColor, composer)
                resolvedModifier = companion
            }
            composer.q()
            // A badge with content is larger than an empty dot badge
            val size: Float = if (icon != null) s0.h.c else s0.h.e
            val shape: Shape
            if (icon != null) {
                composer.W(-1051012910)
                shape = o5_2.a(s0.h.b, composer)
                composer.p(false)
            } else {
                composer.W(-1050955529)
                shape = o5_2.a(s0.h.d, composer)
                composer.p(false)
            }
            // v.s1_2.a receives size for both of its size arguments, the background uses
            // backgroundColor with the chosen shape, and only with an icon is a modifier built
            // from smallPadding appended through .d.
            val badgeModifier = q.n_2.f(v.s1_2.a(resolvedModifier, size, size), backgroundColor, shape)
                .d(if (icon != null) v.c_2.v(companion, smallPadding, 0.0f, 2) else companion)
            val verticalAlignment = k1.b_2.t
            val rowPolicy = v.n1_2.a(v.j_2.e, verticalAlignment, composer, 54)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = k1.a_2.c(badgeModifier, composer)
            val constructor = k2.f_2.b
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(rowPolicy, composer, k2.f_2.f)
            t0.p_2.z(localMap, composer, k2.f_2.e)
            val setCompositeKeyHash = k2.f_2.g
            // The key hash is written only on the composer.S path or when composer.L() differs
            // from it, which avoids repeating the write when the stored value already matches.
            if (composer.S || composer.L() != compositeKeyHash) {
                m0.l_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            t0.p_2.z(materialized, composer, k2.f_2.d)
            // With no icon the row gets no content and is only its sized, shaped background; with
            // an icon, content from s_2(icon, 0) is passed to r0.e_2.c together with contentColor
            // and a style from n6_2.a with s0.h.a.
            if (icon != null) {
                composer.W(1345815094)
                r0.e_2.c(contentColor, n6_2.a(s0.h.a, composer), e1.n_2.d(541712501, s_2(icon, 0), composer), composer, 384)
                composer.p(false)
            } else {
                composer.W(1346141834)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.R()
            resolvedModifier = modifier
        }
        val scope = composer.r()
        if (scope != null) {
            // The stored object receives contentColor, which on the emitting default path is the
            // derived color rather than the textColor passed in.
            scope.d = r_2(resolvedModifier, backgroundColor, contentColor, icon, changed)
        }
    }

    @JvmStatic
    fun AnchorBadgeLayout(
        badge: e1.h,
        modifier: Modifier,
        anchor: e1.h,
        composer: e0_2,
        changed: Int,
    ) {
        composer.X(-1693825945)
        val dirty = changed or 0x30
        var resolvedModifier: Modifier = modifier
        if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
            // The measure policy t_2.b is stored only when composer.L() returns Composer.Empty,
            // and the stored object is used from then on; it must be an i2.s0_2 or the cast
            // throws.
            var cachedPolicy = composer.L()
            if (cachedPolicy === Composer.Empty) {
                cachedPolicy = t_2.b
                composer.g0(cachedPolicy)
            }
            val measurePolicy = cachedPolicy as i2.s0_2
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val companion = k1.n_2.b
            val materialized = k1.a_2.c(companion, composer)
            val constructor = k2.f_2.b
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = k2.f_2.f
            t0.p_2.z(measurePolicy, composer, setMeasurePolicy)
            val setLocalMap = k2.f_2.e
            t0.p_2.z(localMap, composer, setLocalMap)
            val setCompositeKeyHash = k2.f_2.g
            if (composer.S || composer.L() != compositeKeyHash) {
                m0.l_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = k2.f_2.d
            t0.p_2.z(materialized, composer, setModifier)

            // Anchor box, centered
            val anchorModifier = i2.z_2.l(companion, "anchor")
            // The children are told apart only by the strings anchor and badge passed to i2.z_2.l,
            // so any policy matching on them depends on that exact spelling.
            val anchorPolicy = v.p_2.d(k1.b_2.e, false)
            val anchorKeyHash = composer.T.hashCode()
            val anchorLocalMap = composer.l()
            val anchorMaterialized = k1.a_2.c(anchorModifier, composer)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(anchorPolicy, composer, setMeasurePolicy)
            t0.p_2.z(anchorLocalMap, composer, setLocalMap)
            if (composer.S || composer.L() != anchorKeyHash) {
                m0.l_2.p(anchorKeyHash, composer, anchorKeyHash, setCompositeKeyHash)
            }
            t0.p_2.z(anchorMaterialized, composer, setModifier)
            val boxScope = v.s_2.a
            // anchor is composed before badge, so its box comes first among the outer node's
            // children.
            anchor.a(boxScope, composer, 54)
            composer.p(true)

            // Badge box, top start aligned
            val badgeModifier = i2.z_2.l(companion, "badge")
            val badgePolicy = v.p_2.d(k1.b_2.a, false)
            val badgeKeyHash = composer.T.hashCode()
            val badgeLocalMap = composer.l()
            val badgeMaterialized = k1.a_2.c(badgeModifier, composer)
            composer.Z()
            // On this path resolvedModifier becomes k1.n_2.b, which is what the object stored at
            // the end receives; on the skip path it keeps the caller's modifier.
            resolvedModifier = companion
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            t0.p_2.z(badgePolicy, composer, setMeasurePolicy)
            t0.p_2.z(badgeLocalMap, composer, setLocalMap)
            if (composer.S || composer.L() != badgeKeyHash) {
                m0.l_2.p(badgeKeyHash, composer, badgeKeyHash, setCompositeKeyHash)
            }
            t0.p_2.z(badgeMaterialized, composer, setModifier)
            badge.a(boxScope, composer, 54)
            composer.p(true)
            composer.p(true)
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = app.account.ContentLambda(badge, resolvedModifier, anchor, changed)
        }
    }

    @JvmField
    val smallPadding: Float = 4f

    @JvmField
    val tinyPadding: Float = 6f

    @JvmField
    val mediumPadding: Float = 12f

    @JvmField
    val largePadding: Float = 14f

    @JvmField
    val leadingAnchor: i2.o_2 = i2.o_2(0, null)

    @JvmField
    val trailingAnchor: i2.o_2 = i2.o_2(1, null)
}
