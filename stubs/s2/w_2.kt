/* Stand-in name for Compose ui's SemanticsPropertiesKt: c = setRole(receiver, role), the role given by its value. */
package s2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object w_2 {
  private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

  @JvmStatic fun c(receiver: SemanticsPropertyReceiver, role: Int) {
    // An index past DropdownList's throws IndexOutOfBoundsException here, while the real setter
    // accepts any Role.
    receiver.role = roles[role]
  }
}
