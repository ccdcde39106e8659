/* Stand-in name for the API 30 part of Compose ui's ViewCompat shims: marks a view important for content capture (androidx.core's ViewCompat does it). */
package viewcompat

import android.view.View

object ViewCompatApi30 {
    @JvmStatic fun prepareContentCapture(view: View) =
        androidx.core.view.ViewCompat.setImportantForContentCapture(view, androidx.core.view.ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}
