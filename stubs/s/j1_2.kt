/* Stand-in name for foundation's Orientation: the real enum. */
package s

typealias j1_2 = androidx.compose.foundation.gestures.Orientation
