/* Stand-in name for kotlin.text's string functions (StringsKt): hands on to the real ones. */
package gc

object g_2 {
    /** CharSequence.trim() */
    @JvmStatic fun J0(text: CharSequence): CharSequence = text.trim()
    /** substringAfterLast(delimiter, missingDelimiterValue) */
    @JvmStatic fun F0(text: String, delimiter: Char, missing: String): String = text.substringAfterLast(delimiter, missing)
    /** contains(char) */
    @JvmStatic fun l0(text: CharSequence, char: Char): Boolean = text.contains(char)
    /** contains(other, ignoreCase) */
    @JvmStatic fun k0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    /** isBlank() */
    @JvmStatic fun t0(text: CharSequence): Boolean = text.isBlank()
    /** drop(n): the text without its first n characters */
    @JvmStatic fun m0(n: Int, text: String): String = text.drop(n)
}
