/* Stand-in name for animation-core's Transition.DeferredAnimation (its internals): the animation its data holds, if any. */
package o

abstract class c1_2 {
  abstract val animation: Any?
}
