/* Stand-in name for Compose runtime's MutableIntState as `new ComposeState(0)` builds it: the real mutableIntStateOf(value), handed on. */
package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class ComposeState private constructor(real: MutableIntState) : MutableIntState by real {
    constructor(value: Int) : this(mutableIntStateOf(value))

    /** intValue, under the short name compiled code reads (e()). */
    fun e(): Int = intValue
}
