/* Stand-in name for Kotlin's function type (Boolean) -> Unit, the username-availability callback. */
package app.account

typealias BoolCallback = (Boolean) -> Unit
