/* Stand-in for kotlinx.coroutines' StartedWhileSubscribed dropWhile predicate (kind 2: a command that is not START). */
package app.events

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharingCommand

class CallbackBlock(private val kind: Int, continuation: Continuation<*>?, private val arity: Int) : suspend (Any?) -> Any? {
  override suspend fun invoke(command: Any?): Any? {
    require(kind == 2) { "CallbackBlock kind $kind" }
    return command != SharingCommand.START
  }
}
