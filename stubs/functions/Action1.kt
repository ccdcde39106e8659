/* Stand-in name for Kotlin's one-argument function type, as merged lambda classes implement it. */
package functions

interface Action1 : Function1<Any?, Any?>
