/* Stand-in for Compose ui-text's TextInputService: its platform service and the session it has open. */
package platform

import java.util.concurrent.atomic.AtomicReference

class TextInputHost(val platformService: PlatformService) {
    val currentSession = AtomicReference<InputSession?>(null)

    /** Compose ui-text's PlatformTextInputService. */
    interface PlatformService {
        fun startInput(value: TextValue, imeOptions: ImeSettings, onEditCommand: (Any?) -> Any?, onImeActionPerformed: Any?)
    }
}
