/*
 * Stand-in for the user-scroll body of Compose foundation's MouseWheelScrollingLogic (kind 5, its only one): scrolls
 * the receiving scrolling logic by the merged wheel delta along its axis.
 */
package app.account

import androidx.compose.foundation.gestures.ScrollScope
import motion.Bounds
import motion.ViewScope
import kotlin.coroutines.Continuation

class ScopeAction(
    val owner: Any?,
    val receiver: ViewScope,
    val delta: Bounds,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        scope.scrollBy(receiver.magnitude(receiver.project(delta.position)))
    }
}
