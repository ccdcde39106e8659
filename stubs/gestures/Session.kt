/* Stand-in name for the owner of a drag's interaction source (a library internal): the interactions that DragState collects and into which it cancels a superseded press or drag. */
package gestures

import androidx.compose.foundation.interaction.MutableInteractionSource

interface Session {
    val source: MutableInteractionSource
}
