/* Stand-in name for Compose ui's FocusEventModifierNode (the real interface). */
package focus

typealias FocusEventNode = androidx.compose.ui.focus.FocusEventModifierNode
