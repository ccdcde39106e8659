/* Stand-in name for Compose's PaddingValues(start, top, end, bottom), in dp as plain numbers. */
package v

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun j1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
