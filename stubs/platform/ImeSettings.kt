/* Stand-in name for Compose ui-text's ImeOptions. */
package platform

typealias ImeSettings = androidx.compose.ui.text.input.ImeOptions
