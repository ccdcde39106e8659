/* Stand-in name for androidx.collection's MutableObjectList as compiled bodies read it: content is its backing array, size its size. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lists

import androidx.collection.MutableObjectList

class GrowableList {
    @JvmField val list = MutableObjectList<Any?>()

    val content: Array<Any?> get() = list.content
    val size: Int get() = list.size

    fun add(element: Any?): Boolean = list.add(element)
    fun remove(element: Any?): Boolean = list.remove(element)
}
