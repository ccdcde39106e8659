/* Stand-in names for Compose foundation's ScrollState: IconLayout the type, rememberIconLayout the real rememberScrollState(). */
package app.layout

import androidx.compose.runtime.Composer
import bridges.MenuBridges

typealias IconLayout = androidx.compose.foundation.ScrollState

fun rememberIconLayout(composer: Composer): IconLayout = MenuBridges.rememberScrollState(composer)
