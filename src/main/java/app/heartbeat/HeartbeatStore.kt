package app.heartbeat

import android.content.Context
import android.content.SharedPreferences
import prefs.EditorScope
import prefs.MutablePrefs
import prefs.PrefKey
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The app's copy of Firebase's heartbeat storage (HeartBeatInfoStorage): each user agent's key holds
 * the set of dates it sent a heartbeat on; storageKey holds the last date stored. The preferences
 * are kept in the platform's SharedPreferences under the name "FirebaseHeartBeat" + name (DataStore's preferences
 * are not on the class path) and edited through dataStore.
 */
class HeartbeatStore(context: Context, name: String) {
    companion object {
        @JvmField val storageKey = "last-used-date"

        // The global heartbeat's key: it holds the time of the last heartbeat counted
        @JvmField val DEFAULT_KEY = "fire-global"

        // The keys under the names FirestoreTaskLambda kind 5 reads: the last date stored and the
        // count of stored dates
        @JvmField val LAST_DATE_KEY = PrefKey(storageKey)
        @JvmField val COUNT_KEY = PrefKey("fire-count")
    }

    @JvmField val dataStore = HeartbeatDataStore(context.getSharedPreferences("FirebaseHeartBeat$name", Context.MODE_PRIVATE))

    /** The day of millis in UTC, as yyyy-MM-dd. */
    @Synchronized
    fun formatDate(millis: Long): String =
        Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE)

    /** Whether the heartbeat under tag was last counted on another day than millis; if so millis is stored as its time. */
    @Synchronized
    fun needsUpdate(tag: String, millis: Long): Boolean = dataStore.a { editor ->
        val last = editor[tag] as Long?
        if (last != null && formatDate(last) == formatDate(millis)) {
            false
        } else {
            editor[tag] = millis
            true
        }
    } as Boolean

    /**
     * Every user agent with the dates it sent heartbeats on, today's date left out (it is still being
     * counted); the global heartbeat's time is set to now.
     */
    @Synchronized
    fun loadEntries(): ArrayList<HeartbeatEntry> {
        val entries = ArrayList<HeartbeatEntry>()
        val today = formatDate(System.currentTimeMillis())
        for ((key, value) in dataStore.getAll()) {
            if (value is Set<*>) {
                val dates = HashSet(value.map { it as String })
                dates.remove(today)
                if (dates.isNotEmpty()) {
                    entries.add(HeartbeatEntry(key, ArrayList(dates)))
                }
            }
        }
        val now = System.currentTimeMillis()
        dataStore.a { editor -> editor[DEFAULT_KEY] = now; null }
        return entries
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

/**
 * Firebase's JavaDataStorage over SharedPreferences: a = editSync, which runs an edit on a copy of the
 * preferences and writes the copy back at once, so an edit is all or nothing; getAll = getAllSync.
 */
class HeartbeatDataStore(private val preferences: SharedPreferences) {
    @Synchronized
    fun getAll(): Map<String, Any?> = HashMap(preferences.all)

    @Synchronized
    fun a(edit: (EditorScope) -> Any?): Any? {
        val editor = EditorScope()
        editor.values.putAll(preferences.all)
        val result = edit(editor)
        val writer = preferences.edit().clear()
        for ((key, value) in editor.values) {
            when (value) {
                is Set<*> -> writer.putStringSet(key, value.map { it as String }.toSet())
                is Long -> writer.putLong(key, value)
                is Int -> writer.putInt(key, value)
                is Boolean -> writer.putBoolean(key, value)
                is Float -> writer.putFloat(key, value)
                is String -> writer.putString(key, value)
            }
        }
        writer.commit()
        return result
    }
}

/** One user agent's stored heartbeat dates (Firebase's HeartBeatResult). */
class HeartbeatEntry(@JvmField val agent: String, @JvmField val dates: List<String>)
