/* Stand-in name for Firestore's util.Executors: b = DIRECT_EXECUTOR. */
package v9

import java.util.concurrent.Executor

object o_2 {
    @JvmField val b = Executor { it.run() }
}
