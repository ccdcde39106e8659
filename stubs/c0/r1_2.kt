/* Stand-in name for foundation's link item in TextLinkScope (a library internal): its interaction observer, whose e() is the focused (1), hovered (2) and pressed (4) flags. */
package c0

abstract class r1_2 {
  abstract val b: LinkState

  interface LinkState {
    fun e(): Int
  }
}
