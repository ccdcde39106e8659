/* Stand-in name for foundation's scroll scope of ScrollingLogic (a library internal): a(source, offset) scrolls by the offset from that nested-scroll source. */
package s

abstract class e2_2 {
  abstract fun a(source: Int, offset: q1.b_2): q1.b_2
}
