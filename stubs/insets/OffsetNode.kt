/* Stand-in for Compose foundation-layout's OffsetNode (Modifier.offset): its offset and whether it follows the layout direction. */
package insets

import androidx.compose.ui.unit.Dp

class OffsetNode(var x: Dp, var y: Dp, var rtlAware: Boolean)
