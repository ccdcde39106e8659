/* Stand-in name for Kotlin's EmptyList (also kb.s_2): instance is the real empty list. */
package listutil

object EmptyList {
    @JvmField val instance: List<Nothing> = kb.s_2.a
}
