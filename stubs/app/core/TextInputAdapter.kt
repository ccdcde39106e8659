/* Stand-in for foundation's AndroidLegacyPlatformTextInputServiceAdapter (a library internal): the request it builds for a view and text-input node (LegacyTextInputMethodRequest) and its current request. */
package app.core

import android.view.View
import androidx.compose.ui.platform.PlatformTextInputMethodRequest

abstract class TextInputAdapter {
  abstract var currentRequest: PlatformTextInputMethodRequest?

  abstract fun newRequest(view: View, node: Any?): PlatformTextInputMethodRequest
}
