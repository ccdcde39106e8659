/*
 * Stand-in for Compose ui's PointerInputEventHandler (Compose 1.8+, which the code imports and
 * 1.7.6 lacks): the pointer-input block as a fun interface; e2.g0_2 hands it on to pointerInput.
 */
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
