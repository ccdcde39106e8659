package app.heartbeat

import app.ui.GarageVehicle
import app.ui.HubUser
import prefs.EditorScope

/**
 * One function object whose body is picked by kind. Kind 0 is the heartbeat storage's delete-all edit
 * (HeartBeatInfoStorage.deleteAllHeartBeats, run by HeartbeatCallable once the stored heartbeats are
 * read): a user agent keeps only today's date if it has it and is removed otherwise, and the count
 * follows. Kind 7 (ReorderAction's garage delete) takes the vehicle out of the user's garage.
 */
class HeartbeatTask(@JvmField val target: Any?, @JvmField val kind: Int) : functions.Action1 {
    override fun invoke(value: Any?): Any? {
        if (kind == 0) {
            val store = target as HeartbeatStore
            val editor = value as EditorScope
            val today = store.formatDate(System.currentTimeMillis())
            var count = 0L
            for ((key, dates) in editor.values.entries.toList()) {
                if (dates is Set<*>) {
                    if (dates.contains(today)) {
                        editor[key] = hashSetOf(today)
                        count += 1
                    } else {
                        editor.remove(key)
                    }
                }
            }
            if (count == 0L) {
                editor.remove(HeartbeatStore.COUNT_KEY.name)
            } else {
                editor[HeartbeatStore.COUNT_KEY.name] = count
            }
            return null
        }
        val user = value as HubUser
        val vehicle = target as GarageVehicle
        return user.copy(garage = user.garage.filter { it.id != vehicle.id })
    }
}
