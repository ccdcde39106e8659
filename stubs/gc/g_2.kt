/* Stand-in name for kotlin.text's string functions (StringsKt): hands on to the real ones. */
package gc

object g_2 {
    /** CharSequence.trim() */
    @JvmStatic fun J0(text: CharSequence): CharSequence = text.trim()
}
