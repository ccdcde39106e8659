/* Stand-in name for Compose foundation's Arrangement defaults of Row and Column. */
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val ROW: Arrangement.Horizontal = Arrangement.Start
    @JvmField val COLUMN: Arrangement.Vertical = Arrangement.Top
}
