/* Stand-in names for Compose's state types: MutableValue = MutableState, ObservableValue = State (the real interfaces). */
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias ObservableValue = androidx.compose.runtime.State<Any?>
