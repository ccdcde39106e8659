/*
 * Stand-in names for the press-gesture lambdas of compose-foundation's tapPressTextFieldModifier,
 * which ScreenLambda kind 0 copies (a dead library variant: only what the code touches).
 */
package app.account

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** The tap callback the modifier is built for. */
typealias PressHandler = Function1<Any?, Any?>

/** The pointer-input block: holder, press state, interaction source and the current callback. It detects nothing here. */
class PressGestureHandler(
    @JvmField val holder: Any?, @JvmField val pressState: Any?, @JvmField val interactionSource: Any?, @JvmField val onTap: Any?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}

/** The DisposableEffect body keyed on the interaction source; kind 3 disposes of nothing. */
class InteractionEffect(@JvmField val kind: Int, @JvmField val pressState: Any?, @JvmField val interactionSource: MutableInteractionSource) :
    yb.c_2<Any?, Any?> {
    /**
     * The library's dispose cancels a press still held in the press state, emitting
     * PressInteraction.Cancel; here it does nothing, for any kind.
     */
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {}
    }
}
