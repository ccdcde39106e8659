/* Stand-in name for Compose ui's ContentCaptureSessionCompat (coreshims): the real compat session over a platform session and its view. */
package contentcapture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat

fun CaptureSessionWrapper(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
