/* Stand-in name for Compose ui's Modifier.semantics: apply(modifier, properties) is the real one (not merging descendants). */
package app.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object Semantics {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun apply(modifier: Modifier, properties: (Any?) -> Unit): Modifier =
        modifier.semantics(properties = properties as SemanticsPropertyReceiver.() -> Unit)
}
