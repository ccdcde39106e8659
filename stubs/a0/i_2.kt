/*
 * Stand-in name for material3's expandable anchor onClick action (ExposedDropdownMenu's semantics
 * onClick): the menu's expanded state is toggled and the click is handled. The keyboard is shown only
 * for an editable anchor; this anchor is the non-editable one (Role.DropdownList), so it is kept unused.
 */
package a0

import androidx.compose.ui.platform.SoftwareKeyboardController

class i_2(private val onExpandedChange: () -> Unit, private val keyboardController: SoftwareKeyboardController?) : () -> Boolean {
  override fun invoke(): Boolean {
    onExpandedChange()
    return true
  }
}
