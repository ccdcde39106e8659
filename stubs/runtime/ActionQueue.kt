/* Stand-in for an unidentified Compose runtime structure: pending records, removed keys, and keys (one ItemKey or an ObjectGroup of them) by value. */
package runtime

import channels.ItemKey

class ActionQueue {
    val pending = ArrayList<QueuedAction>()
    val removed = LinkedHashSet<ItemKey>()
    val groupsByKey = HashMap<Any?, Any>()
}
