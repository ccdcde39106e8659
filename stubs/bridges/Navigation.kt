/*
 * Bridges from compiled-looking calls to material3's NavigationBarItem, TextField/OutlinedTextField
 * and DropdownMenuItem: the composable contents arrive as plain objects (compiled lambdas of
 * several arities), the real composables take their own defaults for what the call leaves out.
 * Also Modifier.clickable, whose Role parameter is an inline class.
 */
package bridges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun navigationBarItem(scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier?, label: Any?) {
    with(scope) {
        NavigationBarItem(
            selected = selected,
            onClick = onClick,
            icon = unchecked<@Composable () -> Unit>(icon),
            modifier = modifier ?: Modifier,
            label = unchecked<(@Composable () -> Unit)?>(label),
        )
    }
}

/** OutlinedTextField; a set bit of `defaults` (the real parameter order) means that parameter takes its default. */
@Composable
fun outlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    label: Any?, placeholder: Any?, trailingIcon: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, defaults: Int,
) {
    fun dflt(bit: Int) = defaults and (1 shl bit) != 0
    // Parameters not listed here, such as textStyle, leadingIcon, isError and colors, are never
    // passed and always take OutlinedTextField's defaults, whatever their bits say.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = if (dflt(2) || modifier == null) Modifier else modifier,
        enabled = dflt(3) || enabled,
        readOnly = !dflt(4) && readOnly,
        label = if (dflt(6)) null else unchecked<(@Composable () -> Unit)?>(label),
        placeholder = if (dflt(7)) null else unchecked<(@Composable () -> Unit)?>(placeholder),
        trailingIcon = if (dflt(9)) null else unchecked<(@Composable () -> Unit)?>(trailingIcon),
        singleLine = !dflt(17) && singleLine,
        maxLines = if (dflt(18)) (if (!dflt(17) && singleLine) 1 else Int.MAX_VALUE) else maxLines,
        minLines = if (dflt(19)) 1 else minLines,
    )
}

@Composable
fun dropdownMenuItem(text: Any, onClick: () -> Unit, modifier: Modifier?) {
    DropdownMenuItem(text = unchecked<@Composable () -> Unit>(text), onClick = onClick, modifier = modifier ?: Modifier)
}

fun clickable(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)

/** A compiled composable lambda (e1.h, several arities) passes only a plain cast, not Kotlin's function-arity check. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any?): T = value as T
