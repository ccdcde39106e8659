/*
 * Turns an item index into that item's lazy-list key.
 */
package c0

/** A lazy list's key lambda over a list, { index -> keys(list[index]) }, merged into one class (kinds 20, 21, 22 here). */
class b1_2(@JvmField val kind: Int, @JvmField val keys: (Any?) -> Any?, @JvmField val list: List<*>) : (Int) -> Any {
    /**
     * Throws if keys returns null.
     */
    override fun invoke(index: Int): Any = keys(list[index])!!
}
