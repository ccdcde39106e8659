/* Stand-in name for animation-core's InfiniteTransition (its internals): the animations vector (a) and the refresh-needed state (b), beside the frame-callback members of app.core.InfiniteTransitionHost. */
package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector

abstract class f0_2 : app.core.InfiniteTransitionHost() {
  abstract val a: MutableVector<Any?>
  abstract val b: MutableState<Any?>
}
