/*
 * Bridges from compiled-looking calls to real composables whose parameters are inline classes
 * (Color, Dp): buttonColors(containerColor) and FlowRow (the moderation cards).
 */
package bridges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun buttonColors(containerColor: Long): ButtonColors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))

/** FlowRow; a null argument or a maxItemsInEachRow of 0 takes the default; content may be a compiled body (e1.h). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun flowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, maxItemsInEachRow: Int, content: Any?) {
    val body = app.ui.composableBody<@Composable FlowRowScope.() -> Unit>(content)
    FlowRow(
        modifier ?: Modifier,
        horizontal ?: Arrangement.Start,
        vertical ?: Arrangement.Top,
        if (maxItemsInEachRow == 0) Int.MAX_VALUE else maxItemsInEachRow,
    ) { if (content is e1.h) content.invoke(this, currentComposer, 0) else body() }
}
