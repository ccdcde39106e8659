/*
 * Both kinds share one body: the incoming value, whatever its type, replaces the state's value,
 * and Unit is returned.
 */
package social

import androidx.compose.runtime.MutableState

/**
 * Text-field change callbacks: kinds 15 (the password) and 16 (the typed confirmation) of the
 * delete-account dialog write the new text into their state.
 */
class ValueLambda(val kind: Int, val state: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
