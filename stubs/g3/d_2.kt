/* Stand-in name for compose-ui-text's Hyphens box as compiled code reads it: a = the value; real = the real Hyphens. */
package g3

import androidx.compose.ui.text.style.Hyphens

class d_2(@JvmField val a: Int) {
    val real: Hyphens get() = bridges.ValueBoxes.box(Hyphens::class.java, a)
}
