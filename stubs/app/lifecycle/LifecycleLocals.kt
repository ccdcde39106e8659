/* Stand-in name for lifecycle-runtime-compose's LocalLifecycleOwner: Owner is the real one. */
package app.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

object LifecycleLocals {
    @JvmField val Owner: ProvidableCompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
}
