/* Stand-in for Compose runtime's MutableVector as compiled code reads it (content, its backing array): holds the real one. */
package platform

import androidx.compose.runtime.collection.MutableVector
import bridges.VectorContent

class TrackedVector<T>(val real: MutableVector<T>) {
    val content: Array<Any?> get() = VectorContent.of(real)
    val size: Int get() = real.size
    fun isNotEmpty() = real.isNotEmpty()
    fun add(element: T) = real.add(element)
    fun removeAt(index: Int): T = real.removeAt(index)
    operator fun get(index: Int): T = real[index]
}
