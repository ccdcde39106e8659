/* Stand-in name for Compose ui-text's TextLayoutResult: the real class. */
package v2

typealias j0_2 = androidx.compose.ui.text.TextLayoutResult
