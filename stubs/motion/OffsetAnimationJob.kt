/* Stand-in name for compose-foundation's selection-magnifier launch block: animates the magnifier's position to the target Offset with its spring (visibility threshold 0.01 px each way). */
package motion

import androidx.compose.animation.core.SpringSpec
import animation.AnimatedValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import units.PackedOffset

class OffsetAnimationJob(
    @JvmField val animation: AnimatedValue,
    @JvmField val target: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val threshold = 0.01f.toRawBits().toLong()
        animation.animateTo(PackedOffset(target), SpringSpec(visibilityThreshold = PackedOffset((threshold shl 32) or threshold)), null)
    }
}
