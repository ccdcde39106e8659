/* Stand-in name for kotlinx.coroutines' JobKt: b = Job(parent), the real one. */
package ic

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

object f0_2 {
  @JvmStatic fun b(parent: Job?): CompletableJob = Job(parent)
}
