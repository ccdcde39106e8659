/* Stand-in name for androidx.collection's IntObjectMap read by id. */
package collections

import androidx.collection.IntObjectMap

/** An IntObjectMap as compiled code reads it: lookup is its get. */
class IdLookup(val real: IntObjectMap<*>) {
    fun lookup(id: Int): Any? = real[id]
}
