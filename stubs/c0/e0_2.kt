/*
 * Stand-in name for foundation's BasicText measure helper (measureWithTextRangeMeasureConstraints, a
 * library internal): when links are measured, each link child is measured at the size its range
 * layout gives, paired with that layout's placement.
 */
package c0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

object e0_2 {
  @JvmStatic fun l(measurables: List<*>, shouldMeasureLinks: Any?): List<Any?>? {
    if (!(shouldMeasureLinks as () -> Boolean).invoke()) return null
    return measurables.map { child ->
      val measurable = child as Measurable
      val result = (measurable.parentData as RangeLayout).measure()
      Pair(measurable.measure(Constraints.fixed(result.width, result.height)), result.place)
    }
  }

  /** Stand-in for foundation's TextRangeLayoutModifier: its measure policy's result. */
  interface RangeLayout {
    fun measure(): Result
  }

  interface Result {
    val width: Int
    val height: Int
    val place: (() -> Any?)?
  }
}
