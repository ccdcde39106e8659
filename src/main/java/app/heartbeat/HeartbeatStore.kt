package app.heartbeat

import prefs.EditorScope

/**
 * The app's copy of Firebase's heartbeat storage (HeartBeatInfoStorage): each user agent's key holds
 * the set of dates it sent a heartbeat on; storageKey holds the last date stored.
 */
class HeartbeatStore {
    companion object {
        @JvmField val storageKey = "last-used-date"
    }

    /** Removes date from the user agent whose stored dates hold it; a user agent left with no dates is removed. */
    @Synchronized
    fun saveEntry(editor: EditorScope, date: String) {
        val agent = editor.values.entries.firstOrNull { (it.value as? Set<*>)?.contains(date) == true }?.key ?: return
        val dates = HashSet(editor[agent] as Set<*>)
        dates.remove(date)
        if (dates.isEmpty()) {
            editor.remove(agent)
        } else {
            editor[agent] = dates
        }
    }
}
