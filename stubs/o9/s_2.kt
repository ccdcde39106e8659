/* Stand-in name for Kotlin's comparator wrappers (kotlin.comparisons): kind 5 is reversed(), the wrapped order turned round. */
package o9

class s_2<T>(@JvmField val comparator: Comparator<T>, @JvmField val kind: Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = comparator.compare(b, a)
}
