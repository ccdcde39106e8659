package app.account

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.mutableIntStateOf

/**
 * The interactions under way on an interaction source as bit flags (focus 1, hover 2, press 4).
 * StateMachineBody kind 1 collects source's interactions into FlowCollectLambda kind 0, which
 * rebuilds the flags each time one starts or ends.
 */
class InteractionFlags(val source: InteractionSource) {
    val flagsState = FlagsState()

    /** The flags as Compose state, so that what draws them recomposes when they change. */
    class FlagsState {
        @JvmField val state = mutableIntStateOf(0)

        fun update(flags: Int) {
            state.intValue = flags
        }
    }
}
