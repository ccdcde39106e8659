/* Stand-in names for a DataStore-backed storage as StateMachineBody kind 3 reads it: its store (repository), the DataStore (dataSource) and its data flow (changes()). DataStore is not on the class path. */
package editor

import kotlinx.coroutines.flow.Flow

interface Provider {
    val repository: PrefsStore
}

interface PrefsStore {
    val dataSource: PrefsSource
}

interface PrefsSource {
    /** DataStore.data: the preferences, each time they change. */
    fun changes(): Flow<Any?>
}
