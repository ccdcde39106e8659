/* Stand-in name for Kotlin's collection functions (CollectionsKt): hands on to the real ones. */
package kb

object l_2 {
    /** take(n) */
    @JvmStatic fun <T> w0(items: Iterable<T>, n: Int): List<T> = items.take(n)

    /** sortedWith(comparator); compiled code passes the comparator first. */
    @JvmStatic fun <T> v0(comparator: Comparator<in T>, items: Iterable<T>): List<T> = items.sortedWith(comparator)

    /** takeLast(n); compiled code passes n first. */
    @JvmStatic fun <T> x0(n: Int, items: List<T>): List<T> = items.takeLast(n)

    /**
     * joinToString(separator, prefix, postfix, transform); a set bit of defaults (bit 0 separator,
     * 1 prefix, 2 postfix, 5 transform; 3 and 4 are the limit and truncation, always default) takes its default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun o0(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, defaults: Int): String =
        items.joinToString(
            if (defaults and 1 != 0 || separator == null) ", " else separator,
            if (defaults and 2 != 0 || prefix == null) "" else prefix,
            if (defaults and 4 != 0 || postfix == null) "" else postfix,
            transform = if (defaults and 32 != 0 || transform == null) null else transform as (Any?) -> CharSequence,
        )
}
