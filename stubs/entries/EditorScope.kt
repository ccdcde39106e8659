/* Stand-in name for androidx.datastore's Preferences as StateMachineBody kind 3 reads them: the in-memory prefs.EditorScope. */
package entries

typealias EditorScope = prefs.EditorScope
