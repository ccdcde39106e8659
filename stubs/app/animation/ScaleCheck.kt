/* Stand-in for InfiniteTransition.run's `first { it > 0f }` predicate (kind 2). */
package app.animation

import kotlin.coroutines.Continuation

class ScaleCheck(private val kind: Int, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
  override suspend fun invoke(scale: Any?): Any? {
    require(kind == 2) { "ScaleCheck kind $kind" }
    return (scale as Float) > 0f
  }
}
