/* Stand-in names for androidx.collection's ObjectList, ScatterSet and ScatterMap (the real classes), and its IntObjectMap read by id. */
package collections

import androidx.collection.IntObjectMap

typealias ElementList = androidx.collection.ObjectList<*>
typealias ElementSet = androidx.collection.ScatterSet<*>
typealias ElementMap = androidx.collection.ScatterMap<*, *>

/** An IntObjectMap as compiled code reads it: lookup is its get. */
class IdLookup(val real: IntObjectMap<*>) {
    fun lookup(id: Int): Any? = real[id]
}
