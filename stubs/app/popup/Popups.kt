/*
 * Stand-ins for Compose ui's popup: PopupOptions(flags, inheritSecurePolicy) the real PopupProperties with those
 * window flags (the rest their defaults), showPopup the real Popup(positionProvider, onDismissRequest, properties,
 * content).
 */
package app.popup

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import bridges.MenuBridges

fun PopupOptions(flags: Int, inheritSecurePolicy: Boolean): PopupProperties = PopupProperties(flags, inheritSecurePolicy)

@Suppress("UNCHECKED_CAST")
fun showPopup(
    positionProvider: PopupPositionProvider,
    onDismissRequest: () -> Unit,
    properties: PopupProperties,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = MenuBridges.popup(positionProvider, onDismissRequest, properties, content as (Composer, Int) -> Unit, composer, changed, defaults)
