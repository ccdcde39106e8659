/* Stand-in name for material-icons getters: hands on to the real icons. */
package sa

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Search

object a0_2 {
    @JvmStatic fun v() = Icons.Filled.DirectionsCar
    /** The search and place fields' icon (the hub's search, the postal code, an event's location). */
    @JvmStatic fun z() = Icons.Filled.Search
}
