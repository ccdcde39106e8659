/* Stand-in for compose-ui's GlobalSnapshotManager flag: whether a change notice is queued and not yet handled. */
package platform

import java.util.concurrent.atomic.AtomicBoolean

object SnapshotSignal {
    @JvmField val pending = AtomicBoolean(false)
}
