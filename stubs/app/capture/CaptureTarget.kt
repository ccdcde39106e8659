/* Stand-in for Compose ui's ComposeScrollCaptureCallback (a library internal): the image request for a capture area, giving the area captured. */
package app.capture

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect

abstract class CaptureTarget {
  abstract suspend fun requestImage(session: ScrollCaptureSession, captureArea: IntRect): IntRect
}
