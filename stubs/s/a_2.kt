/* Stand-in name for foundation's BringIntoViewRequestPriorityQueue (a library internal): its requests. */
package s

import androidx.compose.runtime.collection.MutableVector

abstract class a_2 {
  abstract val a: MutableVector<Any?>
}
