/* Stand-in name for Kotlin's one-argument function type. */
package functions

interface UnaryFunction : Function1<Any?, Any?>
