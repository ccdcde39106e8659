/* Stand-in names for Compose foundation's ScrollState: rememberIconLayout the real rememberScrollState(). */
package app.layout

import androidx.compose.runtime.Composer
import bridges.MenuBridges

fun rememberIconLayout(composer: Composer): androidx.compose.foundation.ScrollState = MenuBridges.rememberScrollState(composer)
