/* Stand-in for animation-core's durationScale reader lambda (kind 25): the MotionDurationScale of the scope's context, 1 when none is set. */
package app.ui

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

class ScopeReader(private val scope: Any?, private val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    require(kind == 25) { "ScopeReader kind $kind" }
    val scale = (scope as CoroutineScope).coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
    check(scale >= 0f) { "negative scale factor" }
    return scale
  }
}
