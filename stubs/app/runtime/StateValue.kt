/* Stand-in name for Compose runtime's State: the real interface. */
package app.runtime

typealias StateValue = androidx.compose.runtime.State<Any?>
