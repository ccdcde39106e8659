/* Stand-in name for material-icons getters: hands on to the real icons. */
package sa

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsCar

object a0_2 {
    @JvmStatic fun v() = Icons.Filled.DirectionsCar
}
