/* Stand-in name for compose-ui-text's TextLinkStyles: the real class. */
package v2

typealias k0_2 = androidx.compose.ui.text.TextLinkStyles
