/* Stand-in for material3's ObserveState: onEvent gets the owner's lifecycle events, onDispose runs when it leaves the composition. */
package app.observe

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import bridges.MenuBridges

fun observeLifecycle(owner: LifecycleOwner, onEvent: (Any?) -> Unit, onDispose: () -> Unit, composer: Composer, changed: Int) =
    MenuBridges.observeState(owner, { event: Lifecycle.Event -> onEvent(event) }, onDispose, composer, changed, 0)
