/* Stand-in name for Compose foundation's PaddingValues type: the real interface. */
package v

typealias h1_2 = androidx.compose.foundation.layout.PaddingValues
