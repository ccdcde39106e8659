package app.ui

import androidx.compose.runtime.MutableState

/**
 * key is the value to store or toggle. kind decides whether state holds a single string or a set.
 */
class StateSetAction(
    val key: String,
    val state: MutableState<*>,
    val kind: Int
) : () -> Unit {

    // Kind 4 toggles the key inside a set; every other kind stores the key itself
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            4 -> {
                val selected = state as MutableState<Set<String>>
                val current = selected.value
                // Assigning a new set rather than changing the old one lets the state see a
                // changed value. The same key added twice just removes it.
                selected.value = if (current.contains(key)) {
                    selected.value - key
                } else {
                    selected.value + key
                }
            }
            else -> (state as MutableState<String>).value = key
        }
    }
}
