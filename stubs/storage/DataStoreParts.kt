/*
 * Stand-ins for DataStore internals as compiled code reaches them: StoreSession is a DataStoreImpl (its in-memory
 * cache as state, its lazy storage connection), FailedState its Final state, FileStorageConnection the
 * MultiProcessCoordinator a multi-process FileStorage makes for its file. Each hands on to the real class.
 */
package storage

import androidx.datastore.core.StorageConnection
import bridges.DataStoreInternals
import java.io.File
import kotlin.coroutines.CoroutineContext

class StoreSession(val dataStore: Any) {
    val state = StateCache(DataStoreInternals.inMemoryCache(dataStore))
    val connection: Lazy<StorageConnection<*>> = DataStoreInternals.connectionDelegate(dataStore)
}

/** DataStoreInMemoryCache: set is its tryUpdate. */
class StateCache(val cache: Any) {
    fun set(state: FailedState) {
        DataStoreInternals.tryUpdate(cache, state.state)
    }
}

/** DataStore's Final state: the store failed with error and serves no more data. */
class FailedState(val error: Throwable) {
    val state: Any = DataStoreInternals.newFinal(error)
}

/** MultiProcessCoordinator(context, file), the coordinator of a multi-process FileStorage. */
fun FileStorageConnection(context: CoroutineContext, file: File): Any =
    DataStoreInternals.newMultiProcessCoordinator(context, file)
