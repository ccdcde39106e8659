/* Stand-in name for kotlinx.coroutines' dropWhile flow: the real dropWhile. */
package lc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

class n_2(upstream: Flow<Any?>, predicate: suspend (Any?) -> Any?) :
  Flow<Any?> by upstream.dropWhile({ predicate(it) as Boolean })
