/* Stand-in name for Compose runtime's MutableState: the real interface itself. */
package t0

typealias u0_2<T> = androidx.compose.runtime.MutableState<T>
