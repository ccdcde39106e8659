/*
 * Stand-in for the state description compose-ui's accessibility delegate gives a semantics node (its
 * getInfoStateDescriptionOrNull): the node's own, else one from its toggle, selection or progress state.
 */
package platform

import android.content.res.Resources
import androidx.compose.ui.R
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import kotlin.math.roundToInt

object SemanticsDescriptions {
    @JvmStatic
    fun describe(node: SemanticsNode, resources: Resources): String? {
        // This stub reads every property from node.config, the merged configuration, where the
        // accessibility delegate reads them from the node's unmergedConfig.
        val config = node.config
        var description = config.getOrNull(SemanticsProperties.StateDescription)
        val role = config.getOrNull(SemanticsProperties.Role)
        when (config.getOrNull(SemanticsProperties.ToggleableState)) {
            ToggleableState.On ->
                if (role == Role.Switch && description == null) description = resources.getString(R.string.state_on)
            ToggleableState.Off ->
                if (role == Role.Switch && description == null) description = resources.getString(R.string.state_off)
            ToggleableState.Indeterminate ->
                if (description == null) description = resources.getString(R.string.indeterminate)
            null -> {}
        }
        config.getOrNull(SemanticsProperties.Selected)?.let { selected ->
            if (role != Role.Tab && description == null) {
                description = resources.getString(if (selected) R.string.selected else R.string.not_selected)
            }
        }
        config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { info ->
            if (description == null) {
                description = if (info !== ProgressBarRangeInfo.Indeterminate) {
                    val range = info.range
                    val span = range.endInclusive - range.start
                    val progress = (if (span == 0f) 0f else (info.current - range.start) / span).coerceIn(0f, 1f)
                    val percent = when (progress) {
                        0f -> 0
                        1f -> 100
                        else -> (progress * 100).roundToInt().coerceIn(1, 99)
                    }
                    resources.getString(R.string.template_percent, percent)
                } else {
                    resources.getString(R.string.in_progress)
                }
            }
        }
        return description
    }
}
