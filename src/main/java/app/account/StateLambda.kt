package app.account

import androidx.compose.runtime.MutableState

/** onGloballyPositioned callback (kind 3) of ContentLambda branch 1: keeps the latest layout coordinates in the state. */
class StateLambda(val kind: Int, val state: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        state.value = coordinates
        return Unit
    }
}
