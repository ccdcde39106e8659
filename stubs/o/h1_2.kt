/* Stand-in name for Transition.animateTo's DisposableEffect result: its onDispose { } has nothing to undo (the frame loop ends with the effect's scope). */
package o

import androidx.compose.runtime.DisposableEffectResult

class h1_2 : DisposableEffectResult {
  override fun dispose() {}
}
