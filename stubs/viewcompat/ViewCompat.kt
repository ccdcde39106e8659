/* Stand-in for androidx.core ViewCompat.setOnApplyWindowInsetsListener under a renamed facade. */
package viewcompat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener

object ViewCompat {
    @JvmStatic fun setListener(view: View, listener: OnApplyWindowInsetsListener?) =
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
