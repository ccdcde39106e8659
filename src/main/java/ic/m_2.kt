/*
 * Draws the mute button's label for one chat.
 */
package ic

import androidx.compose.material3.Text
import app.ui.HubChat
import app.ui.runComposable

/** Kind 8 is the label of a chat card's main button: "Unmute" for a muted chat, else "Mute". */
class m_2(@JvmField val chat: HubChat, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /** A button's compiled content body (row scope, composer, changed): only the force bit applies to the label, which takes no scope. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The chat is the snapshot captured at construction, so the label changes only when a new
        // instance is built with an updated chat.
        runComposable(composer, (changed as Int) and 1) { Text(if (chat.isMuted) "Unmute" else "Mute") }
        return Unit
    }
}
