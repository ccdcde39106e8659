/* Stand-in name for Kotlin's two-argument function type, as composable bodies implement it. */
package functions

interface ContentLambda : Function2<Any?, Any?, Any?>
