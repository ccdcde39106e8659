/* Stand-in name for animation-core's Transition (its internals): its animations (i) and child transitions (j), whether it is seeking, and onFrame. */
package o

abstract class i1_2 {
  abstract val i: MutableList<Any?>
  abstract val j: MutableList<Any?>
  abstract val isSeeking: Boolean

  abstract fun onFrame(frameTimeNanos: Long, durationScale: Float)
}
