/* Stand-in name for kotlinx.coroutines' JobKt and BuildersKt: b = Job(parent), x = launch$default (mask bit 1: the default context), the real ones. */
package ic

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object f0_2 {
  @JvmStatic fun b(parent: Job?): CompletableJob = Job(parent)

  @JvmStatic fun x(scope: CoroutineScope, context: CoroutineContext?, block: suspend (Any?) -> Any?, mask: Int): Job =
    scope.launch(if ((mask and 1) != 0) EmptyCoroutineContext else context!!) { block(this) }
}
