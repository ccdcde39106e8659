/*
 * Stand-in name for androidx.collection's MutableLongList as compiled code reads it, holding the real one: size (set
 * as the list's own _size), content (its backing array), add.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // content and _size are internal

package collection

import androidx.collection.MutableLongList

class LongList {
    val real = MutableLongList()
    var size: Int
        get() = real.size
        set(value) {
            real._size = value
        }
    val content: LongArray get() = real.content

    fun add(value: Long) = real.add(value)
}
