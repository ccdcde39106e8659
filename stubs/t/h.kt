/* Stand-in name for a foundation Interaction emitted when a job completes: the real Interaction interface. */
package t

typealias h = androidx.compose.foundation.interaction.Interaction
