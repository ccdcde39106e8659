/* Stand-in name for compose-ui-text's LineHeightStyle.Alignment box as compiled code reads it: a = the top ratio; a(ratio) is its constructor's range check. */
package g3

import androidx.compose.ui.text.style.LineHeightStyle

class f_2(@JvmField val a: Float) {
    companion object {
        /** The real Alignment's constructor check (0..1 or -1), throwing as it does. */
        @JvmStatic fun a(topRatio: Float): Float = LineHeightStyle.Alignment(topRatio).let { topRatio }
    }
}
