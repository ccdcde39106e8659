/* Stand-in name for foundation-layout's WindowInsets: the real interface. */
package v

typealias y1_2 = androidx.compose.foundation.layout.WindowInsets
