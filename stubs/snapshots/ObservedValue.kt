/* Stand-in name for Compose runtime's SnapshotStateMap as SwitchComposeLambda's saver reads it: asMap() is the real toMap(). */
package snapshots

import androidx.compose.runtime.snapshots.SnapshotStateMap

class ObservedValue(@JvmField val real: SnapshotStateMap<Any?, Any?>) {
    fun asMap(): Map<Any?, Any?> = real.toMap()
}
