/* Stand-in name for compose-ui-text's TextDirection box as compiled code reads it: a = the value; real = the real TextDirection. */
package g3

import androidx.compose.ui.text.style.TextDirection

class m_2(@JvmField val a: Int) {
    val real: TextDirection get() = bridges.ValueBoxes.box(TextDirection::class.java, a)
}
