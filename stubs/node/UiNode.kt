/* Stand-in for Compose ui's LayoutNode (a library internal): its layout delegate, lookahead root, folded children, pending measure, and the remeasure requests (the $default calls, mask 7: the defaults). */
package node

abstract class UiNode {
    abstract val layoutDelegate: LayoutDelegate
    abstract val lookaheadRoot: UiNode?

    abstract fun childList(): collection.ListView

    abstract fun isMeasurePending(): Boolean

    abstract fun requestRemeasure(forceRequest: Boolean)

    abstract fun requestLookaheadRemeasure(forceRequest: Boolean)

    interface LayoutDelegate {
        val measureDelegate: MeasureDelegate
        val lookaheadDelegate: MeasureDelegate?
        val lookaheadMeasurePending: Boolean
    }

    interface MeasureDelegate {
        var childrenDirty: Boolean
    }

    companion object {
        /**
         * The mask is ignored here. Kotlin's $default form would use forceRequest's default
         * wherever that mask bit is set.
         */
        @JvmStatic fun requestRemeasure(node: UiNode, forceRequest: Boolean, mask: Int) = node.requestRemeasure(forceRequest)

        @JvmStatic fun requestLookaheadRemeasure(node: UiNode, forceRequest: Boolean, mask: Int) = node.requestLookaheadRemeasure(forceRequest)
    }
}
