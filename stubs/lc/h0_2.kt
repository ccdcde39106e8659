/* Stand-in name for kotlinx.coroutines' flow internals: a_3 = NO_VALUE (the "no initial value" marker, internal to kotlinx, so a marker of its own), g = distinctUntilChanged (the real one). */
package lc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object h0_2 {
  @JvmField val a_3: Any = object {
    override fun toString() = "NO_VALUE"
  }

  @JvmStatic fun g(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}
