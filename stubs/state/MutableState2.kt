/* Stand-in name for Compose runtime's MutableState, as ActionRunner casts its captured states. */
package state

typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
