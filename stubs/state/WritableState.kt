/* Stand-in name for Compose runtime's MutableState. */
package state

typealias WritableState = androidx.compose.runtime.MutableState<Any?>
