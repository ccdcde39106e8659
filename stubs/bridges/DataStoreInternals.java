/* Reaches DataStore's internal classes (DataStoreImpl's cache and connection, Final, MultiProcessCoordinator), which Java sees as public. */
package bridges;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataStoreInMemoryCache;
import androidx.datastore.core.Final;
import androidx.datastore.core.MultiProcessCoordinator;
import androidx.datastore.core.State;
import androidx.datastore.core.StorageConnection;
import java.io.File;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

public final class DataStoreInternals {
    private DataStoreInternals() {}

    public static Object inMemoryCache(Object dataStore) {
        return accessor("access$getInMemoryCache$p", dataStore);
    }

    @SuppressWarnings("unchecked")
    public static Lazy<StorageConnection<?>> connectionDelegate(Object dataStore) {
        return (Lazy<StorageConnection<?>>) accessor("access$getStorageConnectionDelegate$p", dataStore);
    }

    // DataStoreImpl's cache and connection are private: their public static accessors are synthetic, which javac
    // does not call, so they are called by reflection.
    private static Object accessor(String name, Object dataStore) {
        try {
            return DataStoreImpl.class.getMethod(name, DataStoreImpl.class).invoke(null, dataStore);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static Object tryUpdate(Object cache, Object state) {
        return ((DataStoreInMemoryCache<Object>) cache).tryUpdate((State<Object>) state);
    }

    public static Object newFinal(Throwable error) {
        return new Final<Object>(error);
    }

    public static Object newMultiProcessCoordinator(CoroutineContext context, File file) {
        return new MultiProcessCoordinator(context, file);
    }
}
