/* Stand-in name for material3's MenuKt as compiled code reads it: a = MenuVerticalMargin (48 dp; internal in material3). */
package app.accessibility

import androidx.compose.ui.unit.dp

object e3 {
    val a = 48.dp
}
