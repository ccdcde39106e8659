/* Stand-in for androidx.core ViewCompat.setWindowInsetsAnimationCallback under a renamed facade. */
package viewcompat

import android.view.View
import androidx.core.view.WindowInsetsAnimationCompat

object InsetsCompat {
    @JvmStatic fun setCallback(view: View, callback: WindowInsetsAnimationCompat.Callback?) =
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, callback)
}
