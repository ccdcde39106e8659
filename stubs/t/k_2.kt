/* Stand-in name for a foundation Interaction emitted when a job completes: the real Interaction interface. */
package t

typealias k_2 = androidx.compose.foundation.interaction.Interaction
