/* Stand-in name for Compose runtime's State, read through value. */
package state

typealias ReadableState = androidx.compose.runtime.State<Any?>
