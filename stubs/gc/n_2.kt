/* Stand-in name for kotlin.text's string functions (StringsKt__StringsJVMKt): hands on to the real ones. */
package gc

object n_2 {
    /** endsWith(suffix, ignoreCase) */
    @JvmStatic fun c0(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
