/* Stand-in name for foundation's ScrollingLogic (a library internal): its orientation (d). */
package s

abstract class g2 {
  abstract val d: j1_2
}
