/* Stand-in for an unidentified Compose holder of a pinned handle (PinnableContainer.PinnedHandle), released when done. */
package session

import androidx.compose.ui.layout.PinnableContainer

class PointerSession {
    var activeHandle: PinnableContainer.PinnedHandle? = null
}
