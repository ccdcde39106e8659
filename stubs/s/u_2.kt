/* Stand-in name for a foundation scroll step (a library internal): the amount (a) and whether the direction is reversed (b). */
package s

abstract class u_2 {
  abstract val a: Float
  abstract val b: Boolean
}
