/* Stand-in name for material-icons holders as ProfileActionButtons reads them: the cached Share icon it builds, and the events icon. */
package app.crash.report

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.ui.graphics.vector.ImageVector

object FlowBuilder {
    @JvmField var ShareIcon: ImageVector? = null
    @JvmStatic fun eventsIcon() = Icons.Filled.Event
}
