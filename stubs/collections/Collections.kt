/* Stand-in names for Kotlin's empty set and toMutableList, as Java callers name them: the real ones. */
package collections

object EmptySet {
    @JvmField val INSTANCE: Set<Any?> = emptySet()
}

object CollectionExtensions {
    @JvmStatic fun toMutableList(items: Collection<*>): ArrayList<Any?> = ArrayList(items)
}
