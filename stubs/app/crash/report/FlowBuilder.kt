/*
 * Stand-in name for material-icons holders as ProfileActionButtons reads them: the cached Share icon it builds, and the events icon;
 * and for Kotlin's sequence iterator builder (buildIterator = iterator(block)), as ListSelector calls it.
 */
package app.crash.report

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.ui.graphics.vector.ImageVector

object FlowBuilder {
    @JvmField var ShareIcon: ImageVector? = null
    @JvmStatic fun eventsIcon() = Icons.Filled.Event
    @JvmStatic fun buildIterator(block: app.account.FlowBlock): Iterator<Any?> = iterator(block.body)
}
