/* Stand-in name for Firebase's inject.Provider (firebase-components, not served): get() gives the provided object. */
package y9

interface b_2 {
    fun get(): Any?
}
