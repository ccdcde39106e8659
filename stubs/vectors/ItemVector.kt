/* Stand-in name for Compose runtime's MutableVector (the real class). */
package vectors

typealias ItemVector<T> = androidx.compose.runtime.collection.MutableVector<T>
