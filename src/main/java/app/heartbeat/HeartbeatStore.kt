package app.heartbeat

import prefs.EditorScope
import prefs.MutablePrefs
import prefs.PrefKey

/**
 * The app's copy of Firebase's heartbeat storage (HeartBeatInfoStorage): each user agent's key holds
 * the set of dates it sent a heartbeat on; storageKey holds the last date stored.
 */
class HeartbeatStore {
    companion object {
        @JvmField val storageKey = "last-used-date"

        // The keys under the names FirestoreTaskLambda kind 5 reads: the last date stored and the
        // count of stored dates
        @JvmField val LAST_DATE_KEY = PrefKey(storageKey)
        @JvmField val COUNT_KEY = PrefKey("fire-count")
    }

    /** The key of the user agent whose stored dates hold date, or null. */
    fun findKeyForDate(prefs: MutablePrefs, date: String): PrefKey? =
        prefs.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(date) == true }?.key

    fun removeDate(prefs: MutablePrefs, date: String) = saveEntry(prefs as EditorScope, date)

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
