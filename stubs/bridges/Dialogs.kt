/*
 * Bridge from compiled-looking calls to material3's AlertDialog, whose colour and elevation parameters
 * are inline classes that Java cannot name. A set bit of `defaults` (the real parameter order:
 * 2 modifier, 3 dismissButton, 5 title, 6 text) means that parameter takes its default; shape,
 * colours, elevation and properties always take the real defaults (every compiled call leaves them so).
 */
package bridges

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    defaults: Int,
) {
    fun dflt(bit: Int) = defaults and (1 shl bit) != 0
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = if (dflt(2) || modifier == null) Modifier else modifier,
        dismissButton = if (dflt(3)) null else dismissButton,
        title = if (dflt(5)) null else title,
        text = if (dflt(6)) null else text,
    )
}
