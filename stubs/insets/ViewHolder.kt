/* Stand-in for Compose foundation-layout's WindowInsetsHolder: its insets listener and how many accessors hold the view. */
package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat

class ViewHolder(@JvmField val insetsListener: InsetsListener) {
    @JvmField var attachCount = 0

    /** The listener kinds WindowInsetsHolder's InsetsListener is at once. */
    abstract class InsetsListener :
        WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
        View.OnAttachStateChangeListener,
        OnApplyWindowInsetsListener
}
