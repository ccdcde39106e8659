/* Stand-in names for the semantics setters a merged block calls, over compose-ui's SemanticsPropertyReceiver. */
package semantics

import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

/** A choice whose value is written as the state description. */
class SemanticsOption(val value: String)

object SemanticsWriters {
    @JvmStatic fun setValue(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, value: String) {
        receiver.stateDescription = value
    }

    @JvmStatic fun setText(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, text: String) {
        receiver.text = AnnotatedString(text)
    }
}
