/* Stand-in for Compose ui's Density(context) under a renamed facade: hands on to the real one. */
package screen

import android.content.Context
import androidx.compose.ui.unit.Density
import units.LayoutHost

object NavIcons {
    @JvmStatic fun densityOf(context: Context): LayoutHost = LayoutHost(Density(context))
}
