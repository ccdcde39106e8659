/*
 * Stand-in name for Compose ui's MeasurePolicy: an interface over the real one, with the compiled
 * names of its members (d = measure, a/e = min/max intrinsic width, b/c = min/max intrinsic height).
 * The real members hand on to them, wrapping the real scope and measurables; of(policy) gives a
 * real policy this name, its compiled members handing on to the real ones.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // Constraints.value, the packed form compiled code passes, is @PublishedApi internal

package i2

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Bridges Compose's MeasurePolicy and the lettered names in both directions: the real members wrap
 * the scope and each measurable in u0_2 and r0_2 and call the lettered ones, while of() wraps a
 * real policy so that lettered calls unwrap and reach it. Unlike the real MeasurePolicy, where
 * only measure is required and the intrinsics default to measuring, every implementer here must
 * supply all five lettered members.
 */
interface s0_2 : MeasurePolicy {
    fun d(measureScope: u0_2, measureables: List<r0_2>, constraints: Long): MeasureResult
    fun a(intrinsicScope: IntrinsicMeasureScope, measureables: List<r0_2>, height: Int): Int
    fun b(intrinsicScope: IntrinsicMeasureScope, measureables: List<r0_2>, width: Int): Int
    fun c(intrinsicScope: IntrinsicMeasureScope, measureables: List<r0_2>, width: Int): Int
    fun e(intrinsicScope: IntrinsicMeasureScope, measureables: List<r0_2>, height: Int): Int

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        d(u0_2(this), measurables.map(::r0_2), constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int) =
        a(this, measurables.map(::r0_2), height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int) =
        b(this, measurables.map(::r0_2), width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int) =
        c(this, measurables.map(::r0_2), width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int) =
        e(this, measurables.map(::r0_2), height)

    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): s0_2 = object : s0_2 {
            override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints) =
                with(policy) { measure(measurables, constraints) }

            override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int) =
                with(policy) { minIntrinsicWidth(measurables, height) }

            override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int) =
                with(policy) { minIntrinsicHeight(measurables, width) }

            override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int) =
                with(policy) { maxIntrinsicHeight(measurables, width) }

            override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int) =
                with(policy) { maxIntrinsicWidth(measurables, height) }

            override fun d(measureScope: u0_2, measureables: List<r0_2>, constraints: Long) =
                measureScope.real.measure(measureables.map { it.real as Measurable }, Constraints(constraints))

            override fun a(intrinsicScope: IntrinsicMeasureScope, measureables: List<r0_2>, height: Int) =
                intrinsicScope.minIntrinsicWidth(measureables.map { it.real }, height)

            override fun b(intrinsicScope: IntrinsicMeasureScope, measureables: List<r0_2>, width: Int) =
                intrinsicScope.minIntrinsicHeight(measureables.map { it.real }, width)

            override fun c(intrinsicScope: IntrinsicMeasureScope, measureables: List<r0_2>, width: Int) =
                intrinsicScope.maxIntrinsicHeight(measureables.map { it.real }, width)

            override fun e(intrinsicScope: IntrinsicMeasureScope, measureables: List<r0_2>, height: Int) =
                intrinsicScope.maxIntrinsicWidth(measureables.map { it.real }, height)
        }
    }
}
