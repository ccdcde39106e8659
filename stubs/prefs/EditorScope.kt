/* Stand-in for androidx.datastore's MutablePreferences (not on the class path): preferences in memory by key name. */
package prefs

class EditorScope {
    val values = LinkedHashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun remove(key: String): Any? = values.remove(key)
}
