/* Stand-in name for Compose runtime's snapshot MutableIntState (what mutableIntStateOf makes): runtime.ComposeState. */
package t0

typealias a1_2 = runtime.ComposeState
