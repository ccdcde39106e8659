/* Stand-in name for compose-ui-text's TextGeometricTransform: the real class. */
package g3

typealias p_2 = androidx.compose.ui.text.style.TextGeometricTransform
