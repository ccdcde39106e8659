/*
 * Stand-in name for the onDispose results of several library DisposableEffects (merged by R8), by kind:
 * 0 foundation's text-field press (a pressed interaction left is cancelled on the source), 2 the back
 * handler (its callback's cancellables are cancelled), 3 InfiniteTransition's and 6 Transition's
 * removeAnimation, 4 Transition's removeTransition, 5 Transition's removeAnimation(DeferredAnimation).
 */
package c0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class r2_2(private val kind: Int, private val a: Any?, private val b: Any?) : DisposableEffectResult {
  override fun dispose() {
    when (kind) {
      0 -> {
        val pressed = a as MutableState<PressInteraction.Press?>
        pressed.value?.let { press ->
          (b as MutableInteractionSource?)?.tryEmit(PressInteraction.Cancel(press))
          pressed.value = null
        }
      }
      2 -> (b as d.g_2).a.remove()
      3 -> (a as o.f0_2).a.k(b)
      4 -> (a as o.i1_2).j.remove(b)
      5 -> (b as o.c1_2).animation?.let { (a as o.i1_2).i.remove(it) }
      6 -> (a as o.i1_2).i.remove(b)
      else -> throw IllegalArgumentException("r2_2 kind $kind")
    }
  }
}
