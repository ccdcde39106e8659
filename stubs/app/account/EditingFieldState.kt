/* Stand-in for Compose foundation's LegacyTextFieldState, as its focus effect reads it. */
package app.account

import platform.InputSession

abstract class EditingFieldState {
    abstract fun hasFocus(): Boolean
    /** The EditProcessor. */
    abstract val processor: Any?
    abstract val onValueChange: Any?
    abstract val onImeAction: Any?
    var inputSession: InputSession? = null
}
