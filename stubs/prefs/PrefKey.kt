/* Stand-in for androidx.datastore's Preferences.Key (not on the class path): a key by its name; i4.e_2 is its short name. */
package prefs

data class PrefKey(val name: String) : i4.e_2
