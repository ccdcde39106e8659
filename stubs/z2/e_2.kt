/* Stand-in name for compose-ui-text's FontFamily.Resolver: b = resolve(family, weight, style, synthesis), a State of the typeface. */
package z2

import androidx.compose.ui.text.font.FontWeight

interface e_2 {
    fun b(family: Any?, weight: FontWeight, style: Int, synthesis: Int): Any?
}
