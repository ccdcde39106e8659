/* Stand-in name for kotlinx.coroutines' launchSharing `first { it > 0 }` predicate (kind 2) over a subscription count. */
package lc

import kotlin.coroutines.Continuation

class a0_2(private val kind: Int, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
  override suspend fun invoke(count: Any?): Any? {
    require(kind == 2) { "a0_2 kind $kind" }
    return (count as Int) > 0
  }
}
