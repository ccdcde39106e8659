/*
 * Stand-in for the state of Compose foundation's platform text toolbar (newer than this Compose), as its suppliers
 * (LazyMenuSupplier) read it: the real SnapshotStateObserver that tracks the reads of the menu data and of its
 * position, the callbacks run when either changes, and the source of the layout coordinates.
 */
package textmenu

import androidx.compose.runtime.snapshots.SnapshotStateObserver

interface ToolbarState {
    val observer: SnapshotStateObserver
    val dataScope: (Any) -> Unit
    val positionScope: (Any) -> Unit
    val coordinatesSource: () -> Any?
}
