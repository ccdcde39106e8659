package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/**
 * Composable item bodies over one state, merged into one class; kind picks the body, invoked with
 * (item scope, composer, changed). Kind 21: the sign-in screen's mode header, the state being the
 * create-account flag. Kinds 5 (chat-list header) and 19 (radius chips) are not written yet.
 */
@Suppress("UNCHECKED_CAST")
class StateContent(@JvmField val kind: Int, @JvmField val state: t0.u0_2<Any?>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            21 -> (modeHeader as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
            else -> throw NotImplementedError("StateContent kind $kind")
        }
        return Unit
    }

    private val modeHeader: @Composable () -> Unit = {
        Text(
            if (state.value == true) "Join the crew" else "Welcome back",
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
        )
    }
}
