/* Stand-in name for Compose ui's MeasureResult: the real interface. */
package i2

typealias t0_2 = androidx.compose.ui.layout.MeasureResult
