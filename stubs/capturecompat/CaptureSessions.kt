/* Stand-in name for the API 29 part of Compose ui's ViewCompat shims: the platform's content-capture session of a view. */
package capturecompat

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object CaptureSessions {
    @JvmStatic fun sessionOf(view: View): ContentCaptureSession? = view.contentCaptureSession
}
