/* Stand-in name for Compose foundation's Orientation: the real enum. */
package motion

typealias Orientation = androidx.compose.foundation.gestures.Orientation
