/* Stand-in name for Kotlin's collection functions: elementOrNull = firstOrNull. */
package listutil

object CollectionExtensions {
    @JvmStatic fun elementOrNull(list: List<*>): Any? = list.firstOrNull()
}
