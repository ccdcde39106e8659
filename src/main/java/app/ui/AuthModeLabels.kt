/*
 * Holds the two sign-in segment labels as composable lambdas, each drawing one fixed Text.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels of the sign-in screen's Log in / Create account segments. */
internal object AuthModeLabels {
    val logIn: @Composable () -> Unit = { Text("Log in") }
    val createAccount: @Composable () -> Unit = { Text("Create account") }
}
