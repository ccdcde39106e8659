/* Stand-in for Compose ui's TextInputServiceAndroid (a library internal): the view its input connections are made for. */
package app.input

import android.view.View

interface InputSession {
    val view: View
}
