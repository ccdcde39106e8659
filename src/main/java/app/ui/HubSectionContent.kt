/*
 * Renders one of three composable blocks, chosen by caseIndex, from three untyped arguments: a
 * LazyItemScope or PaddingValues, a t0.e0_2 composer, and Int flags. Cases 0 and 1 emit chips
 * drawn by renderFilterChip, whose click handlers are built from callback by q0.e2_2 with tags 4,
 * 5 and 6. Any other index passes callback to w8.t1_2.b with modifiers based on the padding. When
 * composer.O returns false, a branch only calls composer.R(). callback and caseIndex never change
 * after construction.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Content blocks of the hub section list (search card, marketplace and sponsored
 * cards, padded list), selected by [caseIndex].
 */
class HubSectionContent(
    val callback: Function1<*, *>,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Cases 0 and 1 expect an LazyItemScope scope. Every other index expects padding of type PaddingValues and
     * forwards callback to the list.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        // Every value other than 0 and 1, negatives included, takes the list branch, which casts
        // o1 to PaddingValues; an argument of the wrong type there, or in the scope casts, throws
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                val scope = o1 as LazyItemScope
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    val searchIcon = sa.a0_2.z()
                    val fillWidth = v.s1_2.a
                    val onItemClick = callback
                    val callbackChanged = composer.f(onItemClick)
                    var onSearchClick = composer.L()
                    // The q0.e2_2 wrapper is rebuilt and stored with g0 only when f(callback) is
                    // true or L() returns Composer.Empty; otherwise the value from L() is reused,
                    // and the cast to () -> Unit below depends on it being such a function.
                    if (callbackChanged || onSearchClick == Composer.Empty) {
                        onSearchClick = q0.e2_2(onItemClick, 4)
                        composer.g0(onSearchClick)
                    }
                    renderFilterChip("Search everything", "Members, posts, groups, and meets", searchIcon, fillWidth, onSearchClick as () -> Unit, composer, 3126)
                } else {
                    composer.R()
                }
            }
            1 -> {
                val scope = o1 as LazyItemScope
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                if (composer.O(intValue and 1, (intValue and 0x11) != 16)) {
                    val rowPolicy = v.n1_2.a(v.j_2.g(12), k1.b_2.s, composer, 6)
                    // Long.hashCode folds the two 32-bit halves by XOR, so a T of 0x1_0000_0002
                    // gives 1 xor 2 = 3.
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = k1.a_2.c(k1.n_2.b, composer)
                    val factory = k2.f_2.b
                    // Z, then k(factory) when S is true or j0() otherwise, then the five p_2 calls
                    // run in this fixed order before both chips, and composer.p(true) follows the
                    // last chip.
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
                    val marketplaceIcon = a.a_2.C()
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    val marketplaceWeight = v.c1_2(1.0f, true)
                    val onItemClick = callback
                    val callbackChanged = composer.f(onItemClick)
                    var onMarketplaceClick = composer.L()
                    val empty = Composer.Empty
                    if (callbackChanged || onMarketplaceClick == empty) {
                        onMarketplaceClick = q0.e2_2(onItemClick, 5)
                        composer.g0(onMarketplaceClick)
                    }
                    renderFilterChip("Marketplace", "Local parts by province and city", marketplaceIcon, marketplaceWeight, onMarketplaceClick as () -> Unit, composer, 54)
                    val sponsoredIcon = a.a_2.w()
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    val sponsoredWeight = v.c1_2(1.0f, true)
                    // The sponsored handler does its own f check and L/g0 pair rather than reusing
                    // callbackChanged, so it is read and stored after the marketplace handler.
                    val callbackChangedAgain = composer.f(onItemClick)
                    var onSponsoredClick = composer.L()
                    if (callbackChangedAgain || onSponsoredClick == empty) {
                        onSponsoredClick = q0.e2_2(onItemClick, 6)
                        composer.g0(onSponsoredClick)
                    }
                    renderFilterChip("SPONSORED", "Paid partner spots and offers", sponsoredIcon, sponsoredWeight, onSponsoredClick as () -> Unit, composer, 54)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            else -> {
                val padding = o1 as PaddingValues
                val composer = o2 as t0.e0_2
                var intValue = o3 as Int
                // When both bits in 6 are clear, 4 or 2 is added; for example, flags 0 with
                // f(padding) false become 2, and 2 and 0x13 is 2, not 18, so O's second argument
                // is true.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.f(padding)) 4 else 2)
                }
                if (composer.O(intValue and 1, (intValue and 0x13) != 18)) {
                    val listModifier = v.c_2.s(v.s1_2.b, padding)
                    val edge = 16f
                    val contentPadding = v.j1_2(edge, edge, edge, edge)
                    // Here callback is passed on unwrapped, together with the same v.j_2.g(12)
                    // value that case 1 gives the chip group.
                    w8.t1_2.b(24960, 490, null, listModifier, null, null, composer, v.j_2.g(12), contentPadding, null, callback, false)
                } else {
                    composer.R()
                }
            }
        }
    }
}
