// Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under its shrunk name kb.s_2;
// field a is the instance. It hands on to the real emptyList().
package kb

object s_2 {
    @JvmField val a: List<Nothing> = emptyList()
}
