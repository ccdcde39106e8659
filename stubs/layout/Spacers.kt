/* Stand-in name for Compose foundation's Spacer, as compiled code calls it: hands on to the real one. */
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Any?) = app.ui.runComposable(composer, 0) { Spacer(modifier) }
}
