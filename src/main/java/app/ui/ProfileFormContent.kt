/*
 * Casts the untyped states and map held by a list builder back to their types and builds
 * ProfileSignInContent from them. It returns a three-argument item body that runs the form on the
 * composer it is given.
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * [ProfileSignInContent] under the name ListContentBuilder uses: the same 13 arguments, whose states
 * arrive untyped there, as a list item body.
 */
@Suppress("UNCHECKED_CAST")
fun ProfileFormContent(
    email: MutableState<Any?>, password: MutableState<Any?>, name: MutableState<Any?>,
    username: MutableState<Any?>, car: MutableState<Any?>, countryProvinces: Map<*, *>,
    country: MutableState<Any?>, province: MutableState<Any?>, viewModel: SocialViewModel,
    showDetails: MutableState<Any?>, activity: Activity, passwordVisible: MutableState<Any?>, variant: Int,
): (Any?, Any?, Any?) -> Any? {
    // The form is built once per call of ProfileFormContent, not on each run of the returned body,
    // so every run draws this same form object.
    val form = ProfileSignInContent(
        email as MutableState<String>, password as MutableState<String>, name as MutableState<String>,
        username as MutableState<String>, car as MutableState<String>,
        countryProvinces as Map<String, List<String>>, country as MutableState<String>,
        province as MutableState<String>, viewModel, showDetails as MutableState<Boolean>, activity,
        passwordVisible as MutableState<Boolean>, variant,
    )
    // Wrapping invoke in a @Composable lambda lets it be cast to its (Composer, Int) form below;
    // composer must be a Composer and changed an Int, or those casts throw.
    val content: @Composable () -> Unit = { form.invoke() }
    // An item body (scope, composer, changed); the form reads no scope.
    return { _, composer, changed -> (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int) }
}
