/* Stand-in for androidx.datastore's Preferences.Key (not on the class path): a key by its name. */
package prefs

data class PrefKey(val name: String)
