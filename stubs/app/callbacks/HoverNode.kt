/*
 * Stand-in for material3's state-writing lambdas of the exposed menu (merged by kind): kind 5, called with no
 * argument, sends the keyboard signal (the state, set to Unit, tells the menu's position provider to place the
 * menu again); kind 6, called with the anchor's LayoutCoordinates, keeps them in the box's state.
 */
package app.callbacks

import app.runtime.MutableState2

class HoverNode(private val kind: Int, private val state: MutableState2) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> state.value = Unit
            else -> throw IllegalArgumentException("HoverNode kind $kind takes an argument")
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            6 -> state.value = value
            else -> throw IllegalArgumentException("HoverNode kind $kind takes no argument")
        }
    }
}
