/* Stand-in name for compose-ui-text's EmojiSupportMatch box as compiled code reads it: a = the value; real = the real EmojiSupportMatch. */
package v2

import androidx.compose.ui.text.EmojiSupportMatch

class j_2(@JvmField val a: Int) {
    val real: EmojiSupportMatch get() = bridges.ValueBoxes.box(EmojiSupportMatch::class.java, a)
}
