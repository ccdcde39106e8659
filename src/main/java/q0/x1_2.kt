/*
 * Each invoke either hands kind 7 to ListingContentLambda or runs one composable under
 * runComposable. Every branch reads or writes the same MutableState, cast to the type its kind
 * expects.
 */
package q0

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.runComposable

/**
 * Small dialog parts of ComposeContentLambda, picked by kind over one state: 4, 6 and 10 are the
 * "Cancel" buttons of the edit, report and sign-out dialogs (they close the dialog whose flag the
 * state is), 5 the edit dialog's text field (the draft), 7 the report dialog's reason chips
 * ([app.accessibility.ListingContentLambda] kind 7), and 11 the dropdown picker's trailing arrow (the state is whether the menu is open).
 */
class x1_2(val kind: Int, val state: MutableState<*>) : Function2<Any?, Any?, Any?> {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Kind 7 returns early, so the delegate gets the raw composer and changed arguments rather
        // than being wrapped in runComposable.
        if (kind == 7) return app.accessibility.ListingContentLambda(7, state as MutableState<Any?>).invoke(composer, changed)
        runComposable(composer, changed as Int) {
            when (kind) {
                5 -> {
                    val draft = state as MutableState<String>
                    // Every keystroke replaces the draft, so the field always shows the state's
                    // current text. minLines keeps the field at least three lines tall.
                    OutlinedTextField(draft.value, { draft.value = it }, Modifier.fillMaxWidth(), minLines = 3)
                }
                11 -> ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)
                else -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Cancel") }
            }
        }
        return Unit
    }
}
