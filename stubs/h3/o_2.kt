/* Stand-in name for Compose ui-unit's TextUnit box as compiled code reads it: a = the packed value; real = the real TextUnit. */
package h3

import androidx.compose.ui.unit.TextUnit

class o_2(@JvmField val a: Long) {
    val real: TextUnit get() = bridges.ValueBoxes.box(TextUnit::class.java, a)

    companion object {
        /** The box of a real TextUnit. */
        @JvmStatic fun of(unit: TextUnit): o_2 = o_2(bridges.ValueBoxes.unbox(unit) as Long)
    }
}
