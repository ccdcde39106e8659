/*
 * Holds the fields a sign-up form collects; SignUpDetails names the same type.
 */
package app.ui

data class HubDraftRegistration(
    val email: String,
    val password: String,
    val name: String,
    val handle: String,
    val country: String,
    val provinceOrState: String,
    val car: String,
)

typealias SignUpDetails = HubDraftRegistration
