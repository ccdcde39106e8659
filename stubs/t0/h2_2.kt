/* Stand-in name for Compose runtime's State: the real interface. */
package t0

typealias h2_2<T> = androidx.compose.runtime.State<T>
