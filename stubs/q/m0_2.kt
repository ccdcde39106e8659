/* Stand-in for a foundation traversable node (a library internal) asked by a traversal whether it takes an event: S and T for the two event kinds. */
package q

abstract class m0_2 {
  abstract fun S(event: Any?): Boolean

  abstract fun T(event: Any?): Boolean
}
