/*
 * Stand-in members that c0.p_2 (compiled code) calls under short names on real library types; each
 * hands on to the real member: MutableInteractionSource.c = tryEmit, ContentDrawScope.a = drawContent,
 * DrawScope's k/X = drawRect(brush)/drawPath(path, brush) with their default masks, IntOffset.a and
 * Size packing, AnnotatedString.Range's item/start/end, LinkAnnotation.styles and TextLinkStyles'
 * four styles, SpanStyle.merge, TextLayoutResult's input/paragraphs/bounding box/path for a range,
 * GraphicsLayerScope's shape/clip, SemanticsPropertyReceiver.set, Shape.createOutline,
 * CacheDrawScope's size/onDrawBehind, Outline.Generic's path, ColorProducer's colour, MutableVector's
 * add/remove.
 */
package c0

import units.offsetOf
import units.pack
import units.sizeOf

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection


fun MutableInteractionSource.c(interaction: Interaction): Boolean = tryEmit(interaction)

fun ContentDrawScope.a() = drawContent()

/** drawRect(brush, topLeft, size, alpha, style)$default: a set mask bit (2, 4, 8, 16) means that argument's default. */
fun DrawScope.Companion.k(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
  // No colour filter or blend mode reaches drawRect here, so both always take their defaults (no
  // filter, SrcOver), whatever the mask says.
  val origin = if ((mask and 2) != 0) Offset.Zero else offsetOf(topLeft)
  scope.drawRect(
    brush,
    origin,
    if ((mask and 4) != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else sizeOf(size),
    if ((mask and 8) != 0) DefaultAlpha else alpha,
    if ((mask and 16) != 0) Fill else style!!
  )
}

/** drawPath(path, brush, alpha, style)$default: a set mask bit (4, 8) means that argument's default. */
fun DrawScope.Companion.X(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
  scope.drawPath(path, brush, if ((mask and 4) != 0) DefaultAlpha else alpha, if ((mask and 8) != 0) Fill else style!!)
}

val IntOffset.a: Long
  get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

val AnnotatedString.Range<*>.a: Any?
  get() = item

val AnnotatedString.Range<*>.b: Int
  get() = start

val AnnotatedString.Range<*>.c: Int
  get() = end

fun LinkAnnotation.a(): TextLinkStyles? = styles

val TextLinkStyles.a: SpanStyle?
  get() = style

val TextLinkStyles.b: SpanStyle?
  get() = focusedStyle

val TextLinkStyles.c: SpanStyle?
  get() = hoveredStyle

val TextLinkStyles.d: SpanStyle?
  get() = pressedStyle

fun SpanStyle.c(other: SpanStyle?): SpanStyle = merge(other)

val TextLayoutResult.a: TextLayoutInput
  get() = layoutInput

val TextLayoutInput.a: AnnotatedString
  get() = text

val TextLayoutResult.b: MultiParagraph
  get() = multiParagraph

fun TextLayoutResult.b(offset: Int): Rect = getBoundingBox(offset)

fun TextLayoutResult.h(start: Int, end: Int): r1.h = r1.h(getPathForRange(start, end).asAndroidPath())

fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)

val Rect.a: Float
  get() = left

val Rect.b: Float
  get() = top

fun GraphicsLayerScope.n(shape: Shape) {
  this.shape = shape
}

fun GraphicsLayerScope.f(clip: Boolean) {
  this.clip = clip
}

fun <T> SemanticsPropertyReceiver.b(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

fun Shape.a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
  createOutline(sizeOf(size), layoutDirection, density)

/** The draw-cache parameters are read from the scope itself (its size and layout direction). */
val CacheDrawScope.a: CacheDrawScope
  get() = this

fun CacheDrawScope.d(): Long = pack(size.width, size.height)

fun CacheDrawScope.a(block: (Any?) -> Any?): DrawResult = onDrawBehind { block(this) }

val Outline.Generic.f: Path
  get() = path

fun ColorProducer.a(): Long = invoke().value.toLong()

fun <T> MutableVector<T>.b(element: T): Boolean = add(element)

fun <T> MutableVector<T>.k(element: T): Boolean = remove(element)
