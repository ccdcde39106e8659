/*
 * Lays out a field from children found by tag: a label child is required, the first leadingIcon
 * and trailingIcon children are optional, and other children are not measured by d. Width is the
 * sum of the three measured widths and height the largest of their heights, with placement handed
 * to u0_2. The four intrinsic methods use every child, tagged or not. a and e sum per-child
 * results, while b and c take the largest.
 */
package app.accessibility

import i2.h1_2
import i2.r0_2
import i2.s0_2
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult

class OutlinedFieldMeasurePolicy : s0_2 {
    override fun d(
        measureScope: i2.u0_2,
        measureables: List<r0_2>,
        constraints: Long,
    ): MeasureResult {
        val size = measureables.size
        var index = 0
        var leadingIcon: r0_2? = null
        while (index < size) {
            val candidate = measureables[index]
            if (i2.z_2.i(candidate) == "leadingIcon") {
                leadingIcon = candidate
                break
            }
            index++
        }
        // Icons are measured without minimum size constraints
        val leadingIconPlaceable: h1_2? = leadingIcon?.e(h3.a_2.a(constraints, 0, 0, 0, 0, 10))
        // Without a leading icon, leadingIconWidth and min are both 0; min comes from the same
        // placeable's b value, and the trailing icon is handled the same way below.
        val leadingIconWidth: Int = leadingIconPlaceable?.a ?: 0
        val min: Int = leadingIconPlaceable?.b ?: 0

        val size2 = measureables.size
        index = 0
        var trailingIcon: r0_2? = null
        while (index < size2) {
            val candidate = measureables[index]
            if (i2.z_2.i(candidate) == "trailingIcon") {
                trailingIcon = candidate
                break
            }
            index++
        }
        val trailingIconPlaceable: h1_2? = trailingIcon?.e(h3.a_2.a(constraints, 0, 0, 0, 0, 10))
        val trailingIconWidth: Int = trailingIconPlaceable?.a ?: 0
        val trailingIconHeight: Int = trailingIconPlaceable?.b ?: 0

        val size3 = measureables.size
        for (labelIndex in 0 until size3) {
            val label = measureables[labelIndex]
            if (i2.z_2.i(label) == "label") {
                // The label gets the width left over by both icons
                val labelPlaceable: h1_2 = label.e(h3.b_2.j(-(leadingIconWidth + trailingIconWidth), 0, 2, constraints))
                // Example: icons of 24 by 24 each and a label measuring 200 by 20 give totalWidth
                // 248 and totalHeight 24.
                val totalWidth: Int = labelPlaceable.a + leadingIconWidth + trailingIconWidth
                val totalHeight: Int = Math.max(min, Math.max(labelPlaceable.b, trailingIconHeight))
                val placement = u0_2(
                    leadingIconPlaceable,
                    min,
                    totalHeight,
                    labelPlaceable,
                    leadingIconWidth,
                    trailingIconPlaceable,
                    trailingIconHeight,
                )
                return measureScope.Y(totalWidth, totalHeight, kb.t_2.a, placement)
            }
        }
        // Reached only when no child is tagged label: j3.a_2.b is called with the no-match
        // message, and the throw after it ends measurement if that call returns.
        j3.a_2.b("Collection contains no element matching the predicate.")
        throw NoWhenBranchMatchedException()
    }

    override fun a(
        intrinsicScope: IntrinsicMeasureScope,
        measureables: List<r0_2>,
        height: Int,
    ): Int {
        val size = measureables.size
        var total = 0
        // Children returning 24, 100 and 24 give 148, and an empty list gives 0.
        for (index in 0 until size) {
            total += measureables[index].W(height)
        }
        return total
    }

    override fun b(
        intrinsicScope: IntrinsicMeasureScope,
        measureables: List<r0_2>,
        width: Int,
    ): Int {
        val max: Int?
        if (measureables.isEmpty()) {
            max = null
        } else {
            // Starts from the first child's value and keeps each later one only if strictly
            // larger, so ties change nothing; an empty list falls back to 0 through the null.
            var largest = measureables[0].a0(width)
            val lastIndex = ac.a_2.p(measureables)
            var index = 1
            // The loop stops once index equals the value from ac.a_2.p; with a single child it is
            // skipped and that child's value is returned.
            if (1 <= lastIndex) {
                while (true) {
                    val candidate = measureables[index].a0(width)
                    if (candidate > largest) {
                        largest = candidate
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            max = largest
        }
        return max ?: 0
    }

    override fun c(
        intrinsicScope: IntrinsicMeasureScope,
        measureables: List<r0_2>,
        width: Int,
    ): Int {
        val max: Int?
        if (measureables.isEmpty()) {
            max = null
        } else {
            // Same maximum search as b, comparing each child's f(width) instead.
            var largest = measureables[0].f(width)
            val lastIndex = ac.a_2.p(measureables)
            var index = 1
            if (1 <= lastIndex) {
                while (true) {
                    val candidate = measureables[index].f(width)
                    if (candidate > largest) {
                        largest = candidate
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            max = largest
        }
        return max ?: 0
    }

    override fun e(
        intrinsicScope: IntrinsicMeasureScope,
        measureables: List<r0_2>,
        height: Int,
    ): Int {
        val size = measureables.size
        var total = 0
        // Same summation as a, using each child's R(height).
        for (index in 0 until size) {
            total += measureables[index].R(height)
        }
        return total
    }
}
