/* Stand-in for androidx.datastore's PreferencesKeys (stringSetKey). */
package keys

import prefs.PrefKey

object KeyFactory {
    @JvmStatic fun stringSetKey(name: String) = PrefKey(name)
}
