/* Stand-in for kotlinx.coroutines' SafeFlow (the flow { } builder's class): the real flow over the block. */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BlockFlow(block: suspend (Any?) -> Any?) : Flow<Any?> by flow({ block(this) })
