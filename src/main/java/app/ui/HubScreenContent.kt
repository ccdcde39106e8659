/*
 * Builds two composable lambdas for the auth form: a two-segment switch whose selected segment
 * follows isSignUp and whose clicks run an AuthCommand of kind 1 or 2, and the submit button's
 * content, whose label and spinner follow hub.isSigningIn. Each AuthCommand is remembered with
 * isSignUp and hub as keys, so a new one is made only when either changes, and onClick wraps it in
 * a lambda that invokes it. isSignUp is cast unchecked to MutableState<Any?> to fit AuthCommand's
 * state parameter.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Log in / create account switch.
@Suppress("UNCHECKED_CAST")
private fun hubAuthModeSegments(
    isSignUp: MutableState<Boolean>,
    hub: SocialViewModel,
): @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit = {
    SegmentedButton(
        selected = !isSignUp.value,
        onClick = remember(isSignUp, hub) { AuthCommand(kind = 1, viewModel = hub, state = isSignUp as MutableState<Any?>) }.let { { it() } },
        shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2),
        label = AuthModeLabels.logIn,
    )
    SegmentedButton(
        selected = isSignUp.value,
        onClick = remember(isSignUp, hub) { AuthCommand(kind = 2, viewModel = hub, state = isSignUp as MutableState<Any?>) }.let { { it() } },
        shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2),
        label = AuthModeLabels.createAccount,
    )
}

// Content of the submit button, with a spinner while signing in.
private fun hubAuthButtonContent(
    hub: SocialViewModel,
    isSignUp: MutableState<Boolean>,
): @Composable RowScope.() -> Unit = {
    if (hub.isSigningIn) {
        // Drawn only while hub.isSigningIn is true, and the label then reads Connecting whatever
        // isSignUp holds.
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = Color(r1.r_2.c.toULong()),
            strokeWidth = 2.dp,
        )
        // Puts 10 dp between the 18 dp spinner and the label, and is left out together with the
        // spinner when not signing in.
        Spacer(Modifier.width(10.dp))
    }
    Text(
        text = if (hub.isSigningIn) {
            "Connecting"
        } else if (isSignUp.value) {
            "Create account"
        } else {
            "Log in"
        },
        fontWeight = z2.j_2.e,
    )
}
