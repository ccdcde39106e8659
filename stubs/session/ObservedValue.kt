/* Stand-in for an unidentified Compose runtime registry: values restored from a map, with registered observers. */
package session

import holder.StateOwner
import holder.StateReader

class ObservedValue(val owner: StateOwner, val values: Map<*, *>, val reader: StateReader) {
    val registry = ArrayList<Any?>()
}
