/* Stand-in name for Compose foundation's MutableInteractionSource: the real interface. */
package t

typealias j_2 = androidx.compose.foundation.interaction.MutableInteractionSource
