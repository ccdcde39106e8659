/* Stand-in name for a composable lambda `@Composable () -> Unit` as a declared type: Function2 of (composer, changed). */
package dispatch

interface ComposableContent : Function2<Any?, Any?, Any?>
