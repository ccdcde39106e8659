/* Stand-in name for Firebase's components.Lazy: the provider's object, made on the first get() and kept; Kotlin's lazy does the work. */
package n8

class m_2(provider: y9.b_2) : y9.b_2 {
    private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { provider.get() }

    override fun get(): Any? = instance.value
}
