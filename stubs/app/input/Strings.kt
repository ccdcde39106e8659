/* Stand-in name for Kotlin's string concatenation (Intrinsics.stringPlus), as ProfileHeaderContent calls it. */
package app.input

object Strings {
    @JvmStatic fun prefixed(prefix: String?, value: Any?): String = kotlin.jvm.internal.Intrinsics.stringPlus(prefix, value)
}
