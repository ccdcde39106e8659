/* Stand-in name for a library DisposableEffect's onDispose result (kind 7: material3's SoftKeyboardListener disposes its listener). */
package c0

import androidx.compose.runtime.DisposableEffectResult

class u0_2(private val a: Any?, private val kind: Int) : DisposableEffectResult {
  override fun dispose() {
    require(kind == 7) { "u0_2 kind $kind" }
    (a as app.accessibility.SoftKeyboardListener).dispose()
  }
}
