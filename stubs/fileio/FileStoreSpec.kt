/* Stand-in for MultiProcessDataStoreFactory.create's coordinator producer: the context (its scope's) that coordinators of its files run in. */
package fileio

import kotlin.coroutines.CoroutineContext

class FileStoreSpec(val owner: CoroutineContext)
