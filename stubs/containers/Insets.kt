/* Stand-in name for Compose foundation's WindowInsets: the real interface. */
package containers

typealias Insets = androidx.compose.foundation.layout.WindowInsets
