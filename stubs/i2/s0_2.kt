/* Stand-in name for Compose ui's MeasurePolicy: the real interface. */
package i2

typealias s0_2 = androidx.compose.ui.layout.MeasurePolicy
