/*
 * Stand-in name for material-icons holders as ProfileActionButtons reads them: the cached Share icon it builds, and the events icon;
 * execute is Compose foundation's ScrollableState.stopScroll(priority) as StateMachineBody kind 6 calls it;
 * and Kotlin's sequence iterator builder (buildIterator = iterator(block)), as ListSelector calls it.
 */
package app.crash.report

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object FlowBuilder {
    @JvmField var ShareIcon: ImageVector? = null
    @JvmStatic fun eventsIcon() = Icons.Filled.Event

    /** stopScroll(priority), a null priority taking its default, with the caller as continuation. */
    @JvmStatic fun execute(state: ScrollableState, priority: MutatePriority?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { state.stopScroll(priority ?: MutatePriority.Default) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
    @JvmStatic fun buildIterator(block: app.account.FlowBlock): Iterator<Any?> = iterator(block.body)
}
