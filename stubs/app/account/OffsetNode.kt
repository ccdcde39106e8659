/*
 * Stand-in for Compose foundation's height-in-lines modifier node (newer than this Compose, where heightInLines is
 * a composed modifier; OffsetElement makes it): keeps its content between the heights of minLines and maxLines lines
 * of the text style, measured as the library measures them.
 */
package app.account

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import app.parse.OffsetResolver

internal class OffsetNode : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {
    /** The text style. */
    lateinit var currentOffsets: TextStyle
    /** minLines. */
    var currentTransform = 1
    /** maxLines. */
    var currentAlignment = Int.MAX_VALUE
    /** The heights of minLines and maxLines lines in pixels; -1 until measured. */
    var cachedMin = -1
    var cachedMax = -1
    /** The style with its defaults resolved for the layout direction. */
    var resolvedOffsets: TextStyle? = null
    /** Set when the resolved style changed, so the heights are measured again. */
    var resolvedChanged = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val style = resolvedOffsets ?: OffsetResolver.resolve(currentOffsets, layoutDirection).also {
            resolvedOffsets = it
            resolvedChanged = true
        }
        if (resolvedChanged || cachedMin == -1 || cachedMax == -1) {
            resolvedChanged = false
            val fontFamilyResolver = currentValueOf(LocalFontFamilyResolver)
            val firstLine = DefaultTextSize.height(style, this, fontFamilyResolver, 1)
            val lineHeight = DefaultTextSize.height(style, this, fontFamilyResolver, 2) - firstLine
            cachedMin = if (currentTransform == 1) 0 else firstLine + lineHeight * (currentTransform - 1)
            cachedMax = if (currentAlignment == Int.MAX_VALUE) Constraints.Infinity else firstLine + lineHeight * (currentAlignment - 1)
        }
        val maxHeight = if (cachedMax == Constraints.Infinity) constraints.maxHeight
            else cachedMax.coerceIn(constraints.minHeight, constraints.maxHeight)
        val minHeight = cachedMin.coerceIn(constraints.minHeight, maxHeight)
        val placeable = measurable.measure(constraints.copy(minHeight = minHeight, maxHeight = maxHeight))
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
