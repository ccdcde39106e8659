/* Stand-in name for Kotlin's function type (Boolean) -> Unit, the completion of the session reset. */
package app.account

typealias ResetAction = (Boolean) -> Unit
