/* Stand-in name for Compose runtime's MutableVector (the real class). */
package vectors

typealias NodeVector = androidx.compose.runtime.collection.MutableVector<*>
