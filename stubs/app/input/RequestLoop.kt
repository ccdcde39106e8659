/* Stand-in for the request loop a library coroutine serves (a library internal): the target it reads, its request channel, the handler and the current request slot. */
package app.input

import kotlinx.coroutines.channels.ReceiveChannel

abstract class RequestLoop {
  abstract val target: Any?
  abstract val requests: ReceiveChannel<Any?>
  abstract var current: Any?

  abstract fun handle(target: Any?, request: Any?)
}
