/* Stand-in name for Compose ui's IntrinsicMeasureScope: the real interface. */
package i2

typealias r_2 = androidx.compose.ui.layout.IntrinsicMeasureScope
