// Stand-in for Kotlin's empty map (kotlin.collections.EmptyMap) under its shrunk name kb.t_2; field a is the
// instance. It hands on to the real emptyMap().
package kb

object t_2 {
    @JvmField val a: Map<Nothing, Nothing> = emptyMap()
}
