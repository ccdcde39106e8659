/* Stand-in name for androidx.datastore's MutablePreferences as FirestoreTaskLambda kind 5 uses it; EditorScope is the in-memory one and implements it. */
package prefs

interface MutablePrefs {
    fun putStringSet(key: PrefKey, value: Set<*>)
    fun put(key: PrefKey, value: Any?)
    fun asMap(): Map<PrefKey, Any?>
}
