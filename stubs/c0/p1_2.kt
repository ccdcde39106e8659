/* Stand-in name for a foundation drawing node (a library internal) whose two flag states decide whether its brush fills the bounds. */
package c0

import androidx.compose.runtime.State

abstract class p1_2 {
  abstract val s: State<Any?>
  abstract val t: State<Any?>
}
