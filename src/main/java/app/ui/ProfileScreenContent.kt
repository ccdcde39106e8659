/*
 * Renders either a titled "Garage" section or that section's body, chosen by mode. Mode 0 passes a
 * new ProfileScreenContent, with the same fields and mode 1, to renderTitledSection as the body.
 * Any other mode reads the current name and image from the two MutableState fields and builds a
 * setter for each state. It then hands these values to CarList together with state, actions and
 * expanded. The untyped scope argument is a LazyItemScope in mode 0 and a ColumnScope otherwise.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState

class ProfileScreenContent(
    val state: SocialViewModel,
    val actions: HubUser,
    val expanded: Boolean,
    val nameState: MutableState<Any?>,
    val imageState: MutableState<Any?>,
    val mode: Int
) : yb.f_2 {
    /**
     * Receives the scope, the composer and the slot bits as untyped arguments, and always returns
     * Unit.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        when (mode) {
            // mode 0 renders the "Garage" item, any other mode renders the section body
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as t0.e0_2
                val slot = p3 as Int
                // O's second argument is false only when bits 0x11 of slot equal 16; for example,
                // slot 16 fails the test and slot 17 passes.
                if (composer.O(slot and 1, (slot and 0x11) != 16)) {
                    renderTitledSection(
                        "Garage",
                        e1.n_2.d(-628418374, ProfileScreenContent(state, actions, expanded, nameState, imageState, 1), composer),
                        composer,
                        54
                    )
                } else {
                    composer.R()
                }
            }
            else -> {
                val scope = p1 as ColumnScope
                val composer = p2 as t0.e0_2
                val slot = p3 as Int
                if (composer.O(slot and 1, (slot and 0x11) != 16)) {
                    // nameState must hold a non-null String, or this cast throws; imageState may
                    // hold null because its cast is nullable.
                    val value = nameState.value as String
                    val nameChanged = composer.f(nameState)
                    var setterName = composer.L()
                    val empty = Composer.Empty
                    // remembered setters are created once and replaced only when their state changes
                    if (nameChanged || setterName === empty) {
                        setterName = ValueSetter(10, nameState)
                        composer.g0(setterName)
                    }
                    val imageValue = imageState.value as ImageData?
                    var setterImage = composer.L()
                    if (setterImage === empty) {
                        setterImage = ValueSetter(11, imageState)
                        composer.g0(setterImage)
                    }
                    CarList(
                        state,
                        actions,
                        expanded,
                        value,
                        setterName as yb.c_2<Any?, Any>,
                        imageValue,
                        setterImage as yb.c_2<Any?, Any>,
                        composer,
                        1572864
                    )
                } else {
                    composer.R()
                }
            }
        }
        return Unit
    }
}
