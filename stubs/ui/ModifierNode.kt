/* Stand-in name for Compose ui's Modifier.Node (the real class). Its kind sets and parent, internal to the library, are read through textmenu's NodeKinds. */
package ui

typealias ModifierNode = androidx.compose.ui.Modifier.Node
