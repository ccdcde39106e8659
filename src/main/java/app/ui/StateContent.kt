/*
 * Draws one of three small composable bodies over a shared MutableState. invoke casts its
 * arguments and dispatches on kind to a private lambda. The radius chips and the mode header read
 * the state during composition, and the chips also write it on click, so a change recomposes them.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/**
 * Composable item bodies over one state, merged into one class; kind picks the body, invoked with
 * (item scope, composer, changed). Kind 21: the sign-in screen's mode header, the state being the
 * create-account flag. Kind 5: the chat list's title. Kind 19: the marketplace's radius chips (in FormItemLambda kind 2's
 * flow row), the state being the radius in kilometres, 0 for any distance (as SubmitAction kind 0 resets it).
 */
@Suppress("UNCHECKED_CAST")
class StateContent(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>) : (Any?, Any?, Any?) -> Any? {
    /**
     * The scope argument is never used; composer must be a Composer and changed an Int, or the
     * casts throw.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            5 -> (chatsHeader as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
            21 -> (modeHeader as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
            19 -> (radiusChips as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
            else -> throw NotImplementedError("StateContent kind $kind")
        }
        return Unit
    }

    /**
     * Ignores the state.
     */
    private val chatsHeader: @Composable () -> Unit = { LabelText("Chats") }

    @OptIn(ExperimentalMaterial3Api::class)
    private val radiusChips: @Composable () -> Unit = {
        for (radius in listOf(0, 10, 25, 50, 100)) {
            // There is one chip per radius, in list order; a state holding a value outside the
            // list, such as 15, leaves every chip unselected.
            FilterChip(
                selected = state.value == radius,
                onClick = { state.value = radius },
                label = { Text(if (radius == 0) "Any distance" else "$radius km") },
            )
        }
    }

    /**
     * Only a state of exactly true shows the create-account text; false or null show "Welcome
     * back".
     */
    private val modeHeader: @Composable () -> Unit = {
        Text(
            if (state.value == true) "Join the crew" else "Welcome back",
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
        )
    }
}
