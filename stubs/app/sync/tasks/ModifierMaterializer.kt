/* Stand-in name for Compose ui's Composer.materialize(modifier), typed UiModifier: hands on to the real one. */
package app.sync.tasks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer) = UiModifier(composer.materialize(modifier))
}
