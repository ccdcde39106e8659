/*
 * Stand-in for the sequence block of Compose foundation's untilNull (MouseWheelScrollingLogic, kind 2, its only one):
 * body yields what source gives until it gives null.
 */
package app.account

import kotlin.coroutines.Continuation

class FlowBlock(val source: () -> Any?, val completion: Continuation<*>?, val kind: Int) {
    val body: suspend SequenceScope<Any?>.() -> Unit = {
        while (true) {
            yield(source() ?: break)
        }
    }
}
