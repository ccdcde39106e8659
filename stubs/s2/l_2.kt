/* Stand-in name for Compose ui's SemanticsActions: b = OnClick, the real key. */
package s2

import androidx.compose.ui.semantics.SemanticsActions

object l_2 {
  @JvmField val b = SemanticsActions.OnClick
}
