/* Stand-in name for Kotlin's no-argument function type. */
package functions

/** Also yb.a_2, the same function type under its short name, so that casts to either hold. */
interface ClickCallback : yb.a_2<Any?>
