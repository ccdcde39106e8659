/*
 * Stand-in for Compose animation's MutableTransitionState<Boolean> (a menu's expanded transition): value.value
 * reads its currentState, valueA.value reads and sets its targetState; real is the state itself, handed to the
 * menu's transitions.
 */
package app.animation

import androidx.compose.animation.core.MutableTransitionState

class MutableBoolean(initialState: Boolean) {
    @JvmField val real = MutableTransitionState(initialState)
    @JvmField val value = Current(real)
    @JvmField val valueA = Target(real)

    class Current(private val real: MutableTransitionState<Boolean>) {
        val value: Any? get() = real.currentState
    }

    class Target(private val real: MutableTransitionState<Boolean>) {
        var value: Any?
            get() = real.targetState
            set(value) {
                real.targetState = value as Boolean
            }
    }
}
