/* Stand-in name for Kotlin's no-argument function type () -> Unit. */
package tracking

typealias NoArgAction = () -> Unit
