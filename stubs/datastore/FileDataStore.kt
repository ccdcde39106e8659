/* Stand-in for DataStore's FileStorage companion (not on the class path): the paths of the files in use, guarded by one lock. */
package datastore

object FileDataStore {
    @JvmField val activeFilesLock = Any()
    @JvmField val activeFiles: MutableSet<String> = LinkedHashSet()
}
