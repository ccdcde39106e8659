/* Stand-in name for compose-ui-text's TextAlign box, whose constructor is internal: k_2(value) is the real TextAlign of that value (Left = 1 ... End = 6). */
package g3

import androidx.compose.ui.text.style.TextAlign

fun k_2(value: Int): TextAlign = TextAlign.values()[value - 1]
