/* Stand-in for Compose ui's window info of an AndroidComposeView (a library internal): the view it measures. */
package platform

import android.view.View

interface ViewWindowInfo {
    val view: View
}
