/* Stand-in for Cloud Firestore's internal Executors: DIRECT runs a continuation on the calling thread. */
package tasks

import java.util.concurrent.Executor

object TaskExecutors {
    @JvmField val DIRECT = Executor { it.run() }
}
