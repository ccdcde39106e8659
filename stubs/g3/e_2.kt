/* Stand-in name for compose-ui-text's LineBreak box as compiled code reads it: a = the value; real = the real LineBreak. */
package g3

import androidx.compose.ui.text.style.LineBreak

class e_2(@JvmField val a: Int) {
    val real: LineBreak get() = bridges.ValueBoxes.box(LineBreak::class.java, a)
}
