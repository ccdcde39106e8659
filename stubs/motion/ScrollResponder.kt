/* Stand-in for Compose foundation's ContentInViewNode (a scroll container's bring-into-view responder), as ActionRunner's library variants inline it. The companion functions are the compiled static $default bridges to the node's own methods. */
package motion

import geometry.Bounds

abstract class ScrollResponder {
    /** The queue of pending bring-into-view requests. */
    abstract val requests: RequestQueue
    var trackFocus: Boolean = false
    abstract val focusedBounds: () -> Any?
    /** The viewport size, a packed IntSize. */
    abstract val viewportSize: Long

    abstract fun isVisible(bounds: Bounds, size: Long): Boolean
    abstract fun computeTarget(spec: ScrollSpec): Float
    abstract fun containerSize(): Long
    abstract fun relocationOffset(bounds: Bounds, containerSize: Long, offset: Long): Long

    /** The queue's vector of ViewRequests (Compose's MutableVector: items and size). */
    class RequestQueue {
        @JvmField val vector = RequestVector()
    }

    class RequestVector {
        @JvmField var items: Array<Any?> = arrayOfNulls(16)
        @JvmField var size: Int = 0

        fun removeAt(index: Int): Any? {
            val item = items[index]
            System.arraycopy(items, index + 1, items, index, size - index - 1)
            items[--size] = null
            return item
        }
    }

    /**
     * Both bridges ignore their extra arguments, mask included, so the arguments are always used
     * as passed, where a Kotlin $default bridge would put in the parameter's default for each bit
     * set in mask.
     */
    companion object {
        @JvmStatic
        fun isVisible(responder: ScrollResponder, bounds: Bounds, size: Long, unused: Long, mask: Int) =
            responder.isVisible(bounds, size)

        @JvmStatic
        fun computeTarget(responder: ScrollResponder, spec: ScrollSpec, unused: Long) = responder.computeTarget(spec)
    }
}
