/* Stand-in name for Kotlin's no-argument function type. */
package functions

interface ClickCallback : Function0<Any?>
