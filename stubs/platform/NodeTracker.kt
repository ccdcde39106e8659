/* Stand-in for the compose-ui owner of tracked InputNodes: the nodes (a real MutableVector, as TrackedVector) and what runs once none is left. */
package platform

import androidx.compose.runtime.collection.MutableVector
import app.input.InputNode

class NodeTracker(val onAllReleased: () -> Unit) {
    val trackedNodes = TrackedVector(MutableVector<InputNode>())
}
