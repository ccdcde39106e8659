/*
 * Stand-in for material3's ExposedDropdownMenuPositionProvider: the real provider (its default vertical margin)
 * places the menu under or over the anchor; onPositionCalculated gets the anchor's and the menu's bounds.
 */
package app.accessibility

import bridges.Menus
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.window.PopupPositionProvider

@Suppress("UNCHECKED_CAST")
class MenuPositioner private constructor(real: PopupPositionProvider) : PopupPositionProvider by real {
    constructor(
        density: Density,
        topWindowInsets: Int,
        keyboardSignalState: app.runtime.MutableState2,
        onPositionCalculated: (IntRect, IntRect) -> Unit,
    ) : this(
        Menus.exposedMenuPositionProvider(density, topWindowInsets, keyboardSignalState as State<Unit>, onPositionCalculated)
    )
}
