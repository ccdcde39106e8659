/* Stand-in name for Compose ui's Composer.materialize(modifier): hands on to the real one. */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: androidx.compose.ui.Modifier, composer: Composer): androidx.compose.ui.Modifier = composer.materialize(modifier)
}
