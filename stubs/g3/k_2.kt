/* Stand-in name for compose-ui-text's TextAlign box as compiled code reads it: a = the value; real = the real TextAlign. */
package g3

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val a: Int) {
    val real: TextAlign get() = bridges.ValueBoxes.box(TextAlign::class.java, a)
}
