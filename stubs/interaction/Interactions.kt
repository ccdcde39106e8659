/* Stand-in names for Compose foundation's interactions (androidx.compose.foundation.interaction); PressStart(position) builds a press at a packed Offset. */
package interaction

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

typealias UserInteraction = Interaction
typealias HoverStart = HoverInteraction.Enter
typealias HoverEnd = HoverInteraction.Exit
typealias FocusGained = FocusInteraction.Focus
typealias FocusLost = FocusInteraction.Unfocus
typealias PressEvent = PressInteraction
typealias PressStart = PressInteraction.Press
typealias PressEnd = PressInteraction.Release
typealias PressAborted = PressInteraction.Cancel
typealias DragBegin = DragInteraction.Start
typealias DragEnd = DragInteraction.Stop
typealias DragAborted = DragInteraction.Cancel

/** PressInteraction.Press at the Offset packed in position (x in the high 32 bits, y in the low). */
fun PressStart(position: Long): PressInteraction.Press =
    PressInteraction.Press(units.offsetOf(position))
