/* Stand-in name for Compose foundation's TextFieldState: the real class. */
package selection

typealias TextFieldState = androidx.compose.foundation.text.input.TextFieldState
