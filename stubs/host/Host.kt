/* Stand-in name for Compose runtime's State, read through value. */
package host

typealias Host = androidx.compose.runtime.State<Any?>
