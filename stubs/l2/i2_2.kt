/* Stand-in name for Compose ui's SoftwareKeyboardController: the real interface. */
package l2

typealias i2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
