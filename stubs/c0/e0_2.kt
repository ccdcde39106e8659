/*
 * Stand-in name for foundation's helper that measures the children a text lays over its links (a
 * library internal): l(children, shouldMeasure) gives, while links are measured, each child measured
 * at the size its link asks for (h1_2), paired with the callback giving where it goes; else null.
 */
package c0

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

object e0_2 {
  @JvmStatic fun l(measurables: List<*>, shouldMeasureLinks: Any?): List<Any?>? {
    if (!(shouldMeasureLinks as () -> Boolean).invoke()) return null
    val placed = ArrayList<Any?>(measurables.size)
    for (child in measurables) {
      val measurable = child as Measurable
      val link = (measurable.parentData as RangeLayout).measure()
      val placeable = measurable.measure(Constraints.fixed(link.width, link.height))
      placed.add(Pair(i2.h1_2(placeable), link.place))
    }
    return placed
  }

  /** What a child laid over a link carries as parent data: it measures the link's box. */
  interface RangeLayout {
    fun measure(): Result
  }

  /** A link's box: its size and the callback giving its packed position (IntOffset). */
  interface Result {
    val width: Int
    val height: Int
    val place: (() -> Any?)?
  }
}
