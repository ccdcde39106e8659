/* Stand-in name for kotlinx.coroutines' StartedWhileSubscribed.command transformLatest block: START while there are subscribers, else STOP after stopTimeout and STOP_AND_RESET_REPLAY_CACHE after replayExpiration. */
package lc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class m0_2(private val started: Any?, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
  override suspend fun invoke(collector: Any?, count: Any?): Any? {
    val strategy = started as StartedWhileSubscribed
    val out = collector as FlowCollector<Any?>
    if ((count as Int) > 0) {
      out.emit(SharingCommand.START)
    } else {
      delay(strategy.stopTimeout)
      if (strategy.replayExpiration > 0) {
        out.emit(SharingCommand.STOP)
        delay(strategy.replayExpiration)
      }
      out.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
    return Unit
  }
}
