/* Stand-in for Compose animation-core's internal helpers: updateState copies a frame's scope into an AnimationState; durationScale reads the MotionDurationScale of a coroutine context; createAnimatable is Animatable(initialValue). */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

object AnimationUtils {
    /**
     * Only the value is copied here; Compose's updateState also copies the velocity, the frame and
     * finish times and isRunning.
     */
    @JvmStatic fun updateState(scope: AnimationStepScope, state: AnimationStateHolder) {
        state.valueState.value = scope.valueState.value
    }

    @JvmStatic fun createAnimatable(initialValue: Float) = Animatable(initialValue)

    @JvmStatic fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
