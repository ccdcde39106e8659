/* Stand-in name for Compose ui-text's TextFieldValue, as the legacy text-input internals pass it. */
package platform

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue
