/*
 * Builds the email sign-in and account-creation form. Every field value lives in a MutableState
 * passed in by the caller, so edits here write straight back to the caller's state. The flag
 * showDetails switches between the two modes: it reveals the profile fields, changes the submit
 * label and is passed to submitAuth. Country and province are linked, because picking a country
 * resets province from countryProvinces. Loading and error state come from viewModel, and loading
 * disables the submit and provider buttons; invoke shows the form either inside a card or bare.
 */
package app.ui

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own; activity is used only by the Apple and Google sign-in calls, and
 * variant only by invoke.
 */
class ProfileSignInContent(
    val email: MutableState<String>,
    val password: MutableState<String>,
    val name: MutableState<String>,
    val username: MutableState<String>,
    val car: MutableState<String>,
    val countryProvinces: Map<String, List<String>>,
    val country: MutableState<String>,
    val province: MutableState<String>,
    val viewModel: SocialViewModel,
    val showDetails: MutableState<Boolean>,
    val activity: Activity,
    val passwordVisible: MutableState<Boolean>,
    val variant: Int,
) {

    @Composable
    private fun ItemHeader() {
        // Same fields as SignInFields, wrapped in KrewCard for use as a standalone item.
        KrewCard { SignInFields() }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun SignInFields() {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Sign-in / create-account switch
            SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
                // Both segments read and write the single showDetails flag, so exactly one of them
                // is selected at any time.
                SegmentedButton(
                    selected = !showDetails.value,
                    onClick = { showDetails.value = false },
                    shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2),
                ) { Text("Sign in") }
                SegmentedButton(
                    selected = showDetails.value,
                    onClick = { showDetails.value = true },
                    shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2),
                ) { Text("Create account") }
            }
            // Email address
            LabeledTextField(email.value, { email.value = it }, "Email", w8.t1_2.w())
            // Password, masked unless made visible
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Password") },
                leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
                trailingIcon = {
                    TextButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                        // Toggling passwordVisible also switches visualTransformation below
                        // between None and PasswordVisualTransformation, so the same text shows
                        // plain or masked.
                        Text(if (passwordVisible.value) "Hide" else "Show")
                    }
                },
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                singleLine = true,
            )
            // Profile fields — only when creating an account
            if (showDetails.value) {
                // These fields and the dropdowns appear only in create-account mode, but their
                // values stay in state and are still passed to submitAuth when signing in.
                LabeledTextField(name.value, { name.value = it }, "Name", ac.a_2.r())
                LabeledTextField(username.value, { username.value = it }, "Username", l7.b_2.r())
                LabeledTextField(car.value, { car.value = it }, "Car", sa.a0_2.v())
                // Country options are the map's keys, listed in the map's own iteration order.
                DropdownField(
                    "Country",
                    countryProvinces.keys.toList(),
                    country.value,
                    { selected ->
                        country.value = selected
                        // Choosing a country resets province to that country's first entry, or to
                        // an empty string when the list is empty or missing, so a province from
                        // the previous country never stays selected; for example, switching to a
                        // country with provinces [A, B] sets province to A.
                        province.value = countryProvinces[selected]?.firstOrNull() ?: ""
                    },
                )
                // Options follow the current country; an unknown or empty country gives an empty
                // list.
                DropdownField(
                    "Province / State",
                    countryProvinces[country.value] ?: emptyList(),
                    province.value,
                    { province.value = it },
                )
            } else {
                // Shown in sign-in mode only; it sends a reset for whatever is in the email field,
                // and nothing here checks that the field is non-empty.
                TextButton(
                    onClick = { viewModel.sendPasswordReset(email.value) },
                    modifier = Modifier.align(Alignment.End),
                ) { Text("Forgot password?") }
            }
            // Message reported by the view model
            val error = viewModel.authError.value
            // Shown in either mode whenever authError holds a message; nothing in this form clears
            // it.
            if (error != null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(a.a_2.y(), contentDescription = null, modifier = Modifier.size(18.dp), tint = ErrorColor)
                    Text(error, color = ErrorColor, style = MaterialTheme.typography.bodySmall)
                }
            }
            // Passes every field in this order, with showDetails last as the mode flag, whether or
            // not the profile fields are visible.
            Button(
                onClick = {
                    viewModel.submitAuth(
                        email.value,
                        password.value,
                        name.value,
                        username.value,
                        country.value,
                        province.value,
                        car.value,
                        showDetails.value,
                    )
                },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = !viewModel.isLoading,
            ) {
                // While loading, the button is disabled and shows a spinner in place of its label.
                if (viewModel.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    // The label follows the mode flag, matching the selected segment above.
                    Text(if (showDetails.value) "Create account" else "Sign in")
                }
            }
            // Divider
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The two dividers split the row's leftover width equally through weight 1f, which
                // centres the text between them.
                HorizontalDivider(Modifier.weight(1f), color = Color.White.copy(alpha = 0.14f))
                Text("or continue with", color = MutedTextColor, style = MaterialTheme.typography.bodySmall)
                HorizontalDivider(Modifier.weight(1f), color = Color.White.copy(alpha = 0.14f))
            }
            // Provider sign-in buttons
            ProviderButton(
                "Continue with Apple",
                !viewModel.isLoading,
                { Text("A") },
                { viewModel.signInWithApple(activity) },
            )
            // Like the Apple button, it is disabled while viewModel.isLoading is true and hands
            // the activity to the view model.
            ProviderButton(
                "Continue with Google",
                !viewModel.isLoading,
                { Text("G") },
                { viewModel.signInWithGoogle(activity) },
            )
            // Hint text
            Text(
                "Signing in with a provider creates a KREWGO profile you can rename any time.",
                modifier = Modifier.fillMaxWidth(),
                color = MutedTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    @Composable
    fun invoke() {
        // Variant 0 wraps the form in a card; any other value renders the bare form.
        when (variant) {
            0 -> ItemHeader()
            else -> SignInFields() // auth field rows
        }
    }
}
