package app.ui

import androidx.compose.runtime.MutableState

/**
 * Callback for input fields and pickers: stores the new value in the state passed in, or for the two
 * label pickers the option whose label was picked, if there is one.
 */
class ValueSetter(
    val kind: Int,
    val target: MutableState<Any?>,
) : yb.c_2<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Kinds 20 and 21 leave the target unchanged when no option has the picked label. Only 11
        // accepts null, and unlisted kinds must get a FieldChoice or the cast throws.
        when (kind) { 20 -> ListOption.all.firstOrNull { it.label == (p1 as String) }?.let { target.value = it } ; 21 -> MenuOption.all.firstOrNull { it.label == (p1 as String) }?.let { target.value = it } ; 9, 22 -> target.value = p1 as PickedImage ; 11 -> target.value = p1 as PickedImage? ; in 0..8, 10, in 12..19, 23 -> target.value = p1 as String ; else -> target.value = p1 as FieldChoice }
        return Unit
    }
}
