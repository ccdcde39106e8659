/* Stand-in name for foundation-layout's MutableWindowInsets as Scaffold writes it: its insets, held in a state. */
package r0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class q_2(initialInsets: WindowInsets = WindowInsets(0, 0, 0, 0)) {
  @JvmField val a: MutableState<Any?> = mutableStateOf(initialInsets)
}
