/* Stand-in name for compose-ui's DragAndDropEvent, which a drag-and-drop traversal carries. */
package requests

typealias TraversalRequest = androidx.compose.ui.draganddrop.DragAndDropEvent
