/* Stand-in for animation-core's InfiniteTransition internals that its frame callback drives: the start time, resetting and skipping its animations, and onFrame. */
package app.core

abstract class InfiniteTransitionHost {
  abstract var startTimeNanos: Long

  abstract fun resetAnimations()

  abstract fun skipAnimationsToEnd()

  abstract fun onFrame(playTimeNanos: Long)
}
