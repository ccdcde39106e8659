/* Stand-in for Compose ui-text's TextInputService: its platform service and the session it has open. */
package platform

import java.util.concurrent.atomic.AtomicReference
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue

class TextInputHost(val platformService: PlatformService) {
    val currentSession = AtomicReference<InputSession?>(null)

    /** Compose ui-text's PlatformTextInputService. */
    interface PlatformService {
        fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (Any?) -> Any?, onImeActionPerformed: Any?)
    }
}
