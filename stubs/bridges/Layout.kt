/*
 * Bridges from compiled-looking calls to real Compose size modifiers, the progress indicator and
 * the assist chip, whose parameters are inline classes (Dp, Color): plain parameters in, the real
 * modifier or composable out.
 */
package bridges

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
val fillMaxSize: Modifier = Modifier.fillMaxSize()

fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

/**
 * material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor,
 * strokeCap); a set bit of `defaults` means that parameter takes its default. The compiled call also
 * passes a gap size (bit 5), a parameter of a later material3 that 1.3.1's indicator does not have.
 */
@Composable
fun circularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, defaults: Int) {
    fun dflt(bit: Int) = defaults and (1 shl bit) != 0
    CircularProgressIndicator(
        if (dflt(0) || modifier == null) Modifier else modifier,
        if (dflt(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        if (dflt(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        if (dflt(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        if (dflt(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square },
    )
}

/** AssistChipDefaults.assistChipColors with only the label colour given. */
@Composable
fun assistChipLabelColors(labelColor: Long): ChipColors = AssistChipDefaults.assistChipColors(labelColor = Color(labelColor.toULong()))
