/* Stand-in for androidx.datastore's MutablePreferences (not on the class path): preferences in memory by key name. */
package prefs

class EditorScope : MutablePrefs {
    val values = LinkedHashMap<String, Any?>()

    override fun putStringSet(key: PrefKey, value: Set<*>) {
        values[key.name] = value
    }

    override fun put(key: PrefKey, value: Any?) {
        values[key.name] = value
    }

    override fun asMap(): Map<PrefKey, Any?> = values.mapKeys { PrefKey(it.key) }

    /** The preferences' entries, as a list. */
    fun items(): List<Map.Entry<PrefKey, Any?>> = asMap().entries.toList()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun remove(key: String): Any? = values.remove(key)
}
