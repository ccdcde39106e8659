/*
 * Runs one of thirty small callback bodies (cases 0 through 28 plus a fallback), chosen by the
 * integer a fixed at construction, so one class can stand in for many single-argument lambdas.
 * Each body casts the two captured values b and c_3, and the per-call argument, to the types that
 * body needs. The argument varies by case: a text value, a draw or layer scope, a placement scope,
 * a disposable-effect scope, a throwable, a semantics receiver or a lifecycle event. Some bodies
 * return another object built from the captures, such as an r2_2 tagged with a small number, or a
 * case-27 p_2 used as a draw callback.
 */
package c0

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.IntOffset
import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import app.accessibility.SoftKeyboardListener
import app.observe.AccessibilityListener
import kotlin.jvm.internal.Ref

// Bodies of several small lambdas sharing one class; [a] selects the body that [invoke] runs.
class p_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c_3: Any?) : (Any?) -> Any? {

    /**
     * Takes the selector last and drops the first argument, then delegates to the primary
     * constructor with the same three values.
     */
    constructor(ignored: Any?, b: Any?, c_3: Any?, a: Int) : this(a, b, c_3)

    /**
     * Drops the flag and the three strings and always selects case 21, so b must be the click
     * callback and c_3 the keyboard controller that case 21 casts them to.
     */
    constructor(flag: Boolean, first: String?, second: String?, third: String?, b: () -> Unit, c_3: SoftwareKeyboardController) : this(21, b, c_3)

    /**
     * The casts in each branch assume a was paired with matching captures; a mismatch fails with
     * ClassCastException at call time rather than at construction, and any a outside 0..28 runs
     * the fallback branch.
     */
    override fun invoke(p0: Any?): Any? {
        return when (a) {
            0 -> {
                val captured = b as TextFieldValue?
                val extra = c_3 as (Any?) -> Any?
                val p0 = p0 as TextFieldValue?
                if (captured != p0) {
                    extra.invoke(p0)
                }

                Unit
            }

            1 -> {
                val captured = b as p1_2
                val extra = c_3 as Brush
                val p0 = p0 as ContentDrawScope
                p0.a()
                // The brush is drawn only while either of the captured s or t states holds true;
                // otherwise only p0.a() runs.
                if (captured.s.value as Boolean || captured.t.value as Boolean) {
                    DrawScope.k(p0, extra, 0L, 0L, 0.0f, null, 126)
                }

                Unit
            }

            2 -> {
                val captured = b as List<*>
                val extra = c_3 as s1_2
                val p0 = p0 as i2.g1_2
                // A null result from e0_2.l means nothing is placed; otherwise every pair's first
                // element is placed in list order.
                val elements = e0_2.l(captured, extra.a)
                if (elements != null) {
                    val size = elements.size
                    for (index in 0 until size) {
                        val entry = elements[index] as Pair<*, *>
                        // The offset provider is optional and is called at placement time; a
                        // missing provider places the item at the packed offset 0L.
                        val callback = entry.second as (() -> Any?)?
                        i2.g1_2.i(p0, entry.first as i2.h1_2, if (callback != null) (callback.invoke() as IntOffset).a else 0L)
                    }
                }

                Unit
            }

            3 -> {
                // Does no work beyond building the returned r2_2, tagged 0, which holds the state
                // and the interaction source.
                val captured = b as MutableState<*>
                val extra = c_3 as MutableInteractionSource
                val p0 = p0 as DisposableEffectScope?
                r2_2(0, captured, extra)
            }

            4 -> {
                val captured = b as v2.e_2
                val extra = (c_3 as r1_2).b
                val p0 = p0 as x1_2
                // Each stage is enabled by one bit of extra.e(): bit 1 selects b, bit 2 selects c,
                // bit 4 selects d. Any non-null stage is folded into the next through c, so with
                // e() equal to 5 and a non-null first stage the result is a.c(b).c(null).c(d).
                val mapper = captured.a as LinkAnnotation
                val globalTransform = mapper.a()?.a
                var localTransform = if ((extra.e() and 1) != 0) mapper.a()?.b else null
                if (globalTransform != null) {
                    localTransform = globalTransform.c(localTransform)
                }
                var currentTransform = if ((extra.e() and 2) != 0) mapper.a()?.c else null
                if (localTransform != null) {
                    currentTransform = localTransform.c(currentTransform)
                }
                val parent = if ((extra.e() and 4) != 0) mapper.a()?.d else null
                val combined = if (currentTransform != null) currentTransform.c(parent) else parent
                // A fresh BooleanRef is created on every invocation, so no flag carries over
                // between calls.
                p0.b = p0.a.b(n_2(Ref.BooleanRef(), captured, combined, 2))
                Unit
            }

            5 -> {
                val captured = b as e3
                val extra = c_3 as v2.e_2
                val p0 = p0 as GraphicsLayerScope
                val state = captured.a
                val current = state.value as TextLayoutResult?
                var shape: r1.h? = null
                // The outline is set only when captured.b matches the current layout's a.a; any
                // mismatch or null layout leaves shape null, and the layer is then left untouched.
                if (captured.b == current?.a?.a) {
                    val layoutResult = state.value as TextLayoutResult?
                    if (layoutResult != null) {
                        val paragraph = layoutResult.b
                        // A null range from e3.c skips shape building entirely.
                        val range = e3.c(extra, layoutResult)
                        if (range != null) {
                            val end = range.c
                            val start = range.b
                            val path = layoutResult.h(start, end)
                            val startBox = layoutResult.b(start)
                            val lastIndex = end - 1
                            val lastBox = layoutResult.b(lastIndex)
                            // When paragraph.d gives the same value for the start and last index,
                            // left is the smaller a of the two boxes; otherwise it falls back to
                            // 0.
                            val left = if (paragraph.d(start) == paragraph.d(lastIndex)) Math.min(lastBox.a, startBox.a) else 0.0f
                            val top = startBox.b
                            // packs (left, top) and flips the sign bit of both halves
                            val offset = ((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                                    (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)) xor -0x7fffffff80000000L
                            // The matrix is allocated once on first use and reused on later calls.
                            val matrix = path.d
                            if (matrix == null) {
                                path.d = Matrix()
                            } else {
                                matrix.reset()
                            }
                            path.d!!.setTranslate(java.lang.Float.intBitsToFloat((offset shr 32).toInt()),
                                java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()))
                            // Transforms path.a in place, so the same path object then becomes the
                            // shape.
                            path.a.transform(path.d!!)
                            shape = path
                        }
                    }
                }

                if (shape != null) {
                    // The layer gets the d3_2 wrapper first, and then f(true) is applied.
                    p0.n(d3_2(shape))
                    p0.f(true)
                }

                Unit
            }

            6 -> {
                val captured = b as List<*>?
                val extra = c_3 as List<*>?
                val p0 = p0 as i2.g1_2
                // Pairs in the first list carry fixed offsets and are placed before those in the
                // second list, whose offsets come from optional providers; either list may be null
                // and is then skipped.
                if (captured != null) {
                    val size = captured.size
                    for (index in 0 until size) {
                        val entry = captured[index] as Pair<*, *>
                        i2.g1_2.i(p0, entry.first as i2.h1_2, (entry.second as IntOffset).a)
                    }
                }

                if (extra != null) {
                    val size = extra.size
                    for (index in 0 until size) {
                        val entry = extra[index] as Pair<*, *>
                        val callback = entry.second as (() -> Any?)?
                        i2.g1_2.i(p0, entry.first as i2.h1_2, if (callback != null) (callback.invoke() as IntOffset).a else 0L)
                    }
                }

                Unit
            }

            7 -> {
                val captured = b as e.b_2
                val extra = c_3 as d.g_2
                val p0 = p0 as DisposableEffectScope?
                val owner = captured.a
                // With an owner, extra.b is registered against it directly; otherwise captured.b
                // must be present, and the IllegalStateException fires when both are null.
                if (owner != null) {
                    fa.z_2.d(owner, extra.b)
                } else {
                    val dispatcher = captured.b ?: throw IllegalStateException("Unreachable")
                    val callback = extra.a
                    // The cancellable is added to callback.a before it is registered with the
                    // dispatcher's b().c.
                    val cancelAction = c.p_2(null, callback)
                    val cancellable = c.o_2(callback, cancelAction)
                    callback.a.add(cancellable)
                    fa.z_2.d(dispatcher.b().c, cancellable)
                }

                // Both paths end in the same r2_2, tagged 2, holding both captures.
                r2_2(2, captured, extra)
            }

            8 -> {
                val captured = b as jc.c_2
                val extra = c_3 as Runnable
                val p0 = p0 as Throwable?
                captured.c.removeCallbacks(extra)
                Unit
            }

            9 -> {
                val captured = b as () -> Any?
                val extra = c_3 as (() -> Any?)?
                val p0 = p0 as f0.g_2
                // The captured action always runs first; p0 is then closed unless extra exists and
                // returns false, so a missing extra means close.
                captured.invoke()
                val shouldClose = if (extra != null) extra.invoke() as Boolean else true
                if (shouldClose) {
                    p0.close()
                }

                Unit
            }

            10 -> {
                val captured = b as o.f0_2
                val extra = c_3 as InfiniteTransition.TransitionAnimationState<*, *>
                val p0 = p0 as DisposableEffectScope?
                captured.a.b(extra)
                captured.b.value = true
                r2_2(3, captured, extra)
            }

            11 -> {
                val captured = b as CoroutineScope
                val extra = c_3 as o.i1_2
                val p0 = p0 as DisposableEffectScope?
                ic.f0_2.x(captured, null, o.g1_2(extra, null), 1)
                o.h1_2()
            }

            12 -> {
                val captured = b as o.i1_2
                val extra = c_3 as o.i1_2
                val p0 = p0 as DisposableEffectScope?
                captured.j.add(extra)
                r2_2(4, captured, extra)
            }

            13 -> {
                val captured = b as o.i1_2
                val extra = c_3 as o.c1_2
                val p0 = p0 as DisposableEffectScope?
                r2_2(5, captured, extra)
            }

            14 -> {
                val captured = b as o.i1_2
                val extra = c_3 as Transition<*>.TransitionAnimationState<*, *>
                val p0 = p0 as DisposableEffectScope?
                captured.i.add(extra)
                r2_2(6, captured, extra)
            }

            15 -> {
                val captured = b as MutableInteractionSource
                val extra = c_3 as Interaction
                val p0 = p0 as Throwable?
                captured.c(extra)
                Unit
            }

            16 -> {
                val captured = b as r1.h
                val extra = c_3 as Brush
                val p0 = p0 as ContentDrawScope
                p0.a()
                // Case 17 makes the same call using the generic outline's f in place of a captured
                // r1.h.
                DrawScope.X(p0, captured, extra, 0.0f, null, 60)
                Unit
            }

            17 -> {
                val captured = b as Outline.Generic
                val extra = c_3 as Brush
                val p0 = p0 as ContentDrawScope
                p0.a()
                DrawScope.X(p0, captured.f, extra, 0.0f, null, 60)
                Unit
            }

            18 -> {
                val captured = b as b2.c_2
                val extra = c_3 as Ref.BooleanRef
                // S runs on every call, even after the flag is set, because its result is computed
                // before the OR.
                val last = (p0 as q.m0_2).S(captured)
                val result = extra.element || last
                extra.element = result
                // The shared flag only ever turns true, and the body returns its negation; calls
                // where S gives false, true, false return true, false, false.
                !result
            }

            19 -> {
                val captured = b as e2.w_2
                val extra = c_3 as Ref.BooleanRef
                // Same accumulation as case 18, using T with an e2.w_2 capture.
                val last = (p0 as q.m0_2).T(captured)
                val result = extra.element || last
                extra.element = result
                !result
            }

            20 -> {
                val captured = b as MutableInteractionSource
                val extra = c_3 as Interaction
                val p0 = p0 as Throwable?
                captured.c(extra)
                Unit
            }

            21 -> {
                val captured = b as () -> Unit
                val extra = c_3 as SoftwareKeyboardController
                val p0 = p0 as SemanticsPropertyReceiver
                // Calls s2.w_2.c on the receiver first, then sets the OnClick action with a null
                // label and an a0.i_2 action built from the callback and controller.
                s2.w_2.c(p0, 6)
                val onClick = a0.i_2(captured, extra)
                p0.b(SemanticsActions.OnClick, AccessibilityAction(null, onClick))
                Unit
            }

            22 -> {
                val captured = b as View
                val extra = c_3 as () -> Any?
                val p0 = p0 as DisposableEffectScope?
                u0_2(SoftKeyboardListener(captured, extra), 7)
            }

            23 -> {
                val captured = b as r0.q_2
                val extra = c_3 as WindowInsets
                val p0 = p0 as WindowInsets
                // Overwrites the state on every call with the value v.b0_2 builds from the
                // captured and incoming insets.
                captured.a.value = v.b0_2(extra, p0)
                Unit
            }

            24 -> {
                val captured = b as AccessibilityListener
                val extra = c_3 as AccessibilityManager
                // Only ON_RESUME does anything; every other event, including null, returns Unit
                // with no change.
                if ((p0 as Lifecycle.Event?) == Lifecycle.Event.ON_RESUME) {
                    // Each state is seeded from the manager before its listener is added, so it
                    // holds the current value before any change arrives.
                    captured.a.value = extra.isEnabled
                    extra.addAccessibilityStateChangeListener(captured)
                    val touchState = captured.b
                    if (touchState != null) {
                        touchState.a.value = extra.isTouchExplorationEnabled
                        extra.addTouchExplorationStateChangeListener(touchState)
                    }

                    // The services state is updated only on API 33 and above, and only when
                    // captured.c is present.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesState = captured.c
                        if (servicesState != null) {
                            servicesState.a.value = AccessibilityListener.b(extra)
                            servicesState.b.value = AccessibilityListener.c(extra)
                            r0.i_2.a(extra, c.b_2.j(servicesState))
                        }
                    }
                }

                Unit
            }

            25 -> {
                val captured = b as State<*>
                val extra = c_3 as MutableState<Any?>
                val p0 = p0 as q1.e_2
                // Both packed halves of p0.a are multiplied by the captured scale; with halves (4,
                // 6) and scale 0.5 the target is (2, 3).
                val scale = (captured.value as Number).toFloat()
                val x = java.lang.Float.intBitsToFloat((p0.a shr 32).toInt()) * scale
                val y = java.lang.Float.intBitsToFloat((p0.a and 0xffffffffL).toInt()) * scale
                // The state is rewritten only when either component differs, so repeated identical
                // input makes no state write.
                if (java.lang.Float.intBitsToFloat(((extra.value as q1.e_2).a shr 32).toInt()) != x ||
                    java.lang.Float.intBitsToFloat(((extra.value as q1.e_2).a and 0xffffffffL).toInt()) != y) {
                    extra.value = q1.e_2(
                        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL))
                }

                Unit
            }

            26 -> {
                val captured = b as Shape
                val extra = c_3 as ColorProducer
                val p0 = p0 as CacheDrawScope
                // The outline is computed once, from p0.a.d() and the layout direction; unlike
                // most branches this one returns the result of p0.a.
                val outline = captured.a(p0.a.d(), p0.a.layoutDirection, p0)
                val drawOutline = p_2(27, outline, extra)
                p0.a(e2.l0_2(drawOutline, 18))
            }

            27 -> {
                val captured = b as androidx.compose.ui.graphics.Outline
                val extra = c_3 as ColorProducer
                // The color is read through extra.a() on each draw, not when the outline is
                // cached.
                r1.x_2.l(p0 as DrawScope, captured, extra.a())
                Unit
            }

            28 -> {
                val captured = b as s.a_2
                val extra = c_3 as s.g_2
                val p0 = p0 as Throwable?
                captured.a.k(extra)
                Unit
            }

            else -> {
                val captured = b as s.e2_2
                val extra = c_3 as s.g2
                val p0 = p0 as s.u_2
                // The sign is -1 when p0.b is true and 1 otherwise. It multiplies a vector built
                // from the velocity, with the 1 or 2 passed to q1.b_2.a chosen by orientation,
                // Horizontal using 1.
                val delta = if (p0.b) -1.0f else 1.0f
                val velocity = p0.a
                captured.a(1,
                    q1.b_2.f(delta,
                        if (extra.d == Orientation.Horizontal) {
                            q1.b_2.a(velocity, 0.0f, 1)
                        } else {
                            q1.b_2.a(velocity, 0.0f, 2)
                        }))
                Unit
            }
        }
    }
}
