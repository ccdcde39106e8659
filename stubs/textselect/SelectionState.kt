/* Stand-in for the selection state behind Compose foundation's text context menu (newer than this Compose): the menu data it offers and the selection's bounds in given coordinates. */
package textselect

import coordinates.Coordinates
import geometry.Bounds
import menu.MenuData

interface SelectionState {
    fun buildMenu(): MenuData

    fun boundsIn(coordinates: Coordinates): Bounds
}
