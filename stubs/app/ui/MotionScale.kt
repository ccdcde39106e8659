/* Stand-in name for Compose ui's InfiniteAnimationPolicy as a context key: Key is the real InfiniteAnimationPolicy.Key. */
package app.ui

import androidx.compose.ui.platform.InfiniteAnimationPolicy

object MotionScale {
  @JvmField val Key: InfiniteAnimationPolicy.Key = InfiniteAnimationPolicy.Key
}
