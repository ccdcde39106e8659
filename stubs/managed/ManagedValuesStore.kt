/* Stand-in for Compose runtime's ManagedRetainedValuesStore (not in this Compose version): disposed and entered flags and enter(). */
package managed

abstract class ManagedValuesStore {
    abstract val disposed: Boolean
    abstract var entered: Boolean

    abstract fun enter()
}
