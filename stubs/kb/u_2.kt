// Stand-in for Kotlin's empty set (kotlin.collections.EmptySet) under its shrunk name kb.u_2 (DefaultStateProvider's
// default kind); field a is the instance. It hands on to the real emptySet().
package kb

object u_2 {
    @JvmField val a: Set<Nothing> = emptySet()
}
