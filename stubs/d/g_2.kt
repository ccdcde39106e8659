/* Stand-in for a back handler's callbacks (a library internal): its back-press callback (a) and the entry registered with an owner (b). */
package d

abstract class g_2 {
  abstract val a: c.BackCallback
  abstract val b: Any?
}
