/* Stand-in names for compose-ui's SemanticsNode and SemanticsPropertyReceiver, and the semantics setters a merged block calls. */
package semantics

import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

typealias SemanticsEntry = androidx.compose.ui.semantics.SemanticsNode
typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A choice whose value is written as the state description. */
class SemanticsOption(val value: String)

object SemanticsWriters {
    @JvmStatic fun setValue(receiver: SemanticsReceiver, value: String) {
        receiver.stateDescription = value
    }

    @JvmStatic fun setText(receiver: SemanticsReceiver, text: String) {
        receiver.text = AnnotatedString(text)
    }
}
