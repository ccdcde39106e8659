/* Stand-in for Compose foundation's BringIntoViewResponderNode; boundsFor is the compiled static bridge to its local-rect lookup. */
package bringinto

import geometry.Bounds
import layoutnodes.NodeCoordinates
import motion.ScrollResponder
import rects.BoundsProvider

abstract class ViewRequestNode {
    abstract val responder: ScrollResponder
    abstract fun localBounds(coordinates: NodeCoordinates, provider: BoundsProvider): Bounds?

    companion object {
        @JvmStatic
        fun boundsFor(node: ViewRequestNode, coordinates: NodeCoordinates, provider: BoundsProvider) =
            node.localBounds(coordinates, provider)
    }
}
