/*
 * Stand-in for the merged onDispose results of compose-ui's DisposableEffects (Compose runtime's
 * DisposableEffectResult); index 6, its only one used, disposes its EffectOwner.
 */
package app.account

import androidx.compose.runtime.DisposableEffectResult
import platform.EffectOwner

class IndexedCallback(val owner: Any, val index: Int) : DisposableEffectResult {
    override fun dispose() {
        when (index) {
            6 -> (owner as EffectOwner).dispose()
            else -> throw IllegalStateException("IndexedCallback has no case $index")
        }
    }
}
