/* Stand-in name for androidx.datastore's Preferences.Key as Java code sees it; prefs.PrefKey is the key and implements it. */
package i4

interface e_2
