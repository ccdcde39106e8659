/* Stand-in for Compose ui's on-positioned dispatcher (a library internal): its pending task and dispatch(). */
package positioning

interface PositionDispatcher {
    var pendingTask: Any?
    fun dispatch()
}
