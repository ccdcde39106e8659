/* Stand-in name for an R8-merged adapter lambda (kind 1): the frame callback handed to withFrameNanos that calls the wrapped (Long) -> Any?. */
package frames

class FrameCallbackAdapter(@JvmField val callback: Any?, @JvmField val kind: Int) : (Long) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long): Any? = (callback as (Long) -> Any?)(frameTimeNanos)
}
