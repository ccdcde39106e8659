/*
 * Turns one two-argument callback into eleven behaviours picked by kind, all sharing one
 * MutableState. Kind 0 takes two bounds objects and writes into state a value derived from how the
 * second overlaps the first. Every other kind takes a composer and a changed Int and emits UI from
 * state. State must hold the type each kind casts to: String for 5, String or null for 7, and
 * Boolean for 8, 9, any kind outside 0 to 10, and 3 through its nested kind 8. Otherwise the cast
 * throws ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.accessibility

import androidx.compose.runtime.Composer
import t0.e0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector

class ListingContentLambda(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<Any?>,
) : yb.e_2<Any?, Any?, Any?> {

    /**
     * first and second are cast according to kind, so wrong argument types throw before anything
     * is written or emitted; every branch returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Composer.Empty is the Compose runtime's marker for a slot with nothing stored; the
        // branches below compare values read from the composer against it by identity.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                // Pivot of the menu relative to the part of it that overlaps its anchor
                val anchorBounds = first as h3.k_2
                val menuBounds = second as h3.k_2
                val marginValue = e3.a
                val menuLeft = menuBounds.a
                val menuBottom = menuBounds.d
                val menuRight = menuBounds.c
                val menuTop = menuBounds.b
                val anchorRight = anchorBounds.c
                val anchorTop = anchorBounds.b
                val anchorBottom = anchorBounds.d
                val anchorLeft = anchorBounds.a
                // pivotY starts at 1.0f because the case where menuBottom is at or above anchorTop
                // has no branch of its own below and must keep 1.0f, while pivotX is assigned on
                // every path.
                var pivotY = 1.0f
                val pivotX: Float
                // Horizontal cases: menuLeft at or right of anchorRight gives 0, menuRight at or
                // left of anchorLeft gives 1, and otherwise the pivot is the middle of the
                // overlap; a menuBounds.d() of 0 also gives 0, so the division below never has a
                // zero divisor.
                if (menuLeft < anchorRight) {
                    if (menuRight <= anchorLeft) {
                        pivotX = 1.0f
                    } else if (menuBounds.d() != 0) {
                        val max = Math.max(anchorLeft, menuLeft)
                        // Example: an anchor spanning 0 to 100 and a menu spanning 50 to 150
                        // overlap from 50 to 100; the midpoint 75 minus menuLeft 50 gives 25, and
                        // if menuBounds.d() returns 100 the pivot is 0.25.
                        pivotX = ((Math.min(anchorBounds.c, menuRight) + max) / 2 - menuLeft).toFloat() / menuBounds.d()
                    } else {
                        pivotX = 0.0f
                    }
                } else {
                    pivotX = 0.0f
                }
                // The vertical pass mirrors the horizontal one with top and bottom values and
                // menuBounds.b() as divisor; menuTop at or below anchorBottom gives 0.
                if (menuTop < anchorBottom) {
                    if (menuBottom > anchorTop) {
                        if (menuBounds.b() != 0) {
                            val max = Math.max(anchorTop, menuTop)
                            pivotY = ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop).toFloat() / menuBounds.b()
                        } else {
                            pivotY = 0.0f
                        }
                    }
                } else {
                    pivotY = 0.0f
                }
                val transformOrigin = r1.x_2.h(pivotX, pivotY)
                // The pivot is written to state rather than returned, so kind 0 acts only through
                // whoever reads state afterwards.
                state.value = r1.o0(transformOrigin)
                return Unit
            }

            1 -> {
                // All composer kinds open this way: when composer.O returns false for the values
                // taken from changed, composer.R runs instead and nothing else is emitted.
                val composer = first as e0_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val stateChanged = composer.f(state)
                    var onClick = composer.L()
                    // A new callback is built only when composer.f reports state as changed or
                    // composer.L returned Composer.Empty; the new one goes to composer.g0, and
                    // otherwise the object from L is passed on as the click handler.
                    if (stateChanged || onClick === empty) {
                        onClick = c0.x_2(13, state)
                        composer.g0(onClick)
                    }
                    // Kinds 2, 4, 6 and 10 repeat these steps and differ only in the callback they
                    // construct and the content value given to p4.i.
                    p4.i(onClick as yb.a_2<Unit>, null, false, null, null, null, wa.e_2.I, composer, 805306368, 510)
                } else {
                    composer.R()
                }
                return Unit
            }

            2 -> {
                val composer = first as e0_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val stateChanged = composer.f(state)
                    var onClick = composer.L()
                    if (stateChanged || onClick === empty) {
                        onClick = c0.x_2(15, state)
                        composer.g0(onClick)
                    }
                    p4.i(onClick as yb.a_2<Unit>, null, false, null, null, null, wa.e_2.Q, composer, 805306368, 510)
                } else {
                    composer.R()
                }
                return Unit
            }

            3 -> {
                val composer = first as e0_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val stateChanged = composer.f(state)
                    var onClick = composer.L()
                    if (stateChanged || onClick === empty) {
                        onClick = c0.x_2(22, state)
                        composer.g0(onClick)
                    }
                    // Instead of a fixed content value, p4.d gets a lambda around a new kind 8
                    // instance over the same state, so the nested content reads the Boolean that
                    // this branch never reads itself.
                    p4.d(
                        onClick as yb.a_2<Unit>, null, false, null, null,
                        e1.n_2.d(1091244738, ListingContentLambda(8, state), composer), composer,
                        1572864, 62,
                    )
                } else {
                    composer.R()
                }
                return Unit
            }

            4 -> {
                val composer = first as e0_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val stateChanged = composer.f(state)
                    var onClick = composer.L()
                    if (stateChanged || onClick === empty) {
                        onClick = wa.a3_2(0, state)
                        composer.g0(onClick)
                    }
                    p4.i(onClick as yb.a_2<Unit>, null, false, null, null, null, wa.e_2.m0, composer, 805306368, 510)
                } else {
                    composer.R()
                }
                return Unit
            }

            5 -> {
                val composer = first as e0_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // State must hold a non-null String here; null or any other type throws at
                    // this cast.
                    val value = state.value as String
                    val fillMaxWidth = v.s1_2.a
                    var onValueChange = composer.L()
                    // Unlike the click kinds, creation here is gated only by the Composer.Empty
                    // check and not by composer.f(state), so an object already stored is passed on
                    // in later passes.
                    if (onValueChange === empty) {
                        onValueChange = wa.q2_2(12, state)
                        composer.g0(onValueChange)
                    }
                    h4_2.b(
                        value, onValueChange as yb.c_2<String, Unit>, fillMaxWidth, false, false, null, wa.e_2.o0,
                        null, null, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536,
                    )
                } else {
                    composer.R()
                }
                return Unit
            }

            6 -> {
                val composer = first as e0_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val stateChanged = composer.f(state)
                    var onClick = composer.L()
                    if (stateChanged || onClick === empty) {
                        onClick = wa.a3_2(1, state)
                        composer.g0(onClick)
                    }
                    p4.i(onClick as yb.a_2<Unit>, null, false, null, null, null, wa.e_2.q0_3, composer, 805306368, 510)
                } else {
                    composer.R()
                }
                return Unit
            }

            7 -> {
                val composer = first as e0_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = v.t_2.a(v.j_2.g(6), k1.b_2.v, composer, 6)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = k1.a_2.c(k1.n_2.b, composer)
                    val constructor = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(columnPolicy, composer, k2.f_2.f)
                    t0.p_2.z(localMap, composer, k2.f_2.e)
                    t0.p_2.z(compositeKeyHash, composer, k2.f_2.g)
                    t0.p_2.v(composer, k2.f_2.h)
                    t0.p_2.z(materialized, composer, k2.f_2.d)
                    composer.W(1442512498)
                    // One selectable row per report reason
                    for (reason in ac.a_2.z(
                        "Harassment or hate", "Spam or scam",
                        "Unsafe event", "Inappropriate photo", "Impersonation", "Other",
                    )) {
                        // State holds the chosen reason or null; null or any string outside the
                        // six leaves every row unselected, and because the six strings differ, at
                        // most one row is selected.
                        val selected = (state.value as String?) == reason
                        // The non-short-circuiting or makes composer.f run for both state and
                        // reason on every row, and a change in either rebuilds the callback, so
                        // each row's handler stays bound to its own reason.
                        val argsChanged = composer.f(state) or composer.f(reason)
                        var onClick = composer.L()
                        if (argsChanged || onClick === empty) {
                            onClick = wa.q0_2(reason, state, 6)
                            composer.g0(onClick)
                        }
                        t0_2.e(
                            selected, onClick as yb.a_2<Unit>, e1.n_2.d(850542409, wa.r0_2(reason, 12), composer), null, false, null,
                            null, null, null, composer, 384, 4088,
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }

            8 -> {
                val composer = first as e0_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val icon: ImageVector
                    // A true state selects the icon from e8.b_2.I(); false selects the one
                    // assembled below under the name Filled.Visibility.
                    if (state.value as Boolean) {
                        icon = e8.b_2.I()
                    } else {
                        // ac.a_2.k is static storage shared by every instance, so the icon built
                        // by any one of them serves all the others.
                        var cachedIcon = ac.a_2.k
                        if (cachedIcon == null) {
                            // Built once and cached for later calls
                            val builder = x1.e_2("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val defaultFillType = x1.h0_2.a
                            val fill = r1.n0_2(r1.r_2.b)
                            val path = ha.c_2(27)
                            path.y(12.0f, 4.5f)
                            path.g(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                            path.h(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                            path.G(9.27f, -3.11f, 11.0f, -7.5f)
                            path.h(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                            path.c()
                            path.y(12.0f, 17.0f)
                            path.h(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                            path.G(2.24f, -5.0f, 5.0f, -5.0f)
                            path.G(5.0f, 2.24f, 5.0f, 5.0f)
                            path.G(-2.24f, 5.0f, -5.0f, 5.0f)
                            path.c()
                            path.y(12.0f, 9.0f)
                            path.h(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                            path.G(1.34f, 3.0f, 3.0f, 3.0f)
                            path.G(3.0f, -1.34f, 3.0f, -3.0f)
                            path.G(-1.34f, -3.0f, -3.0f, -3.0f)
                            path.c()
                            // Every command collected in path.b goes into the builder under the
                            // single fill made from r1.r_2.b, and builder.b() then yields the icon
                            // that is stored.
                            x1.e_2.a(builder, path.b as ArrayList<*>, fill)
                            cachedIcon = builder.b()
                            ac.a_2.k = cachedIcon
                        }
                        icon = cachedIcon
                    }
                    // The description follows the same Boolean as the icon choice, so true pairs
                    // the e8.b_2.I() icon with Hide password and false pairs the built icon with
                    // Show password.
                    s2_2.b(icon, if (state.value as Boolean) "Hide password" else "Show password", null, 0L, composer, 0, 12)
                } else {
                    composer.R()
                }
                return Unit
            }

            9 -> {
                val composer = first as e0_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The label flips with state, and a non-Boolean value throws at the cast; the
                    // text style comes from the o field of the m6_2 that composer.j returns for
                    // n6_2.a.
                    e6_2.b(
                        if (state.value as Boolean) "Hiding sold" else "Showing sold", null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(n6_2.a) as m6_2).o, composer, 0, 0, 131070,
                    )
                } else {
                    composer.R()
                }
                return Unit
            }

            10 -> {
                val composer = first as e0_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val stateChanged = composer.f(state)
                    var onClick = composer.L()
                    if (stateChanged || onClick === empty) {
                        onClick = c0.x_2(28, state)
                        composer.g0(onClick)
                    }
                    p4.i(onClick as yb.a_2<Unit>, null, false, null, null, null, wa.e_2.P0, composer, 805306368, 510)
                } else {
                    composer.R()
                }
                return Unit
            }

            else -> {
                // Reached by any kind other than 0 to 10, negative ones included; the Boolean from
                // state is passed straight to b2_2.a.a.
                val composer = first as e0_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    b2_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
