/* Stand-in name for material-icons getters: hands on to the real icons. */
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Storefront

object a_2 {
    @JvmStatic fun A() = Icons.Filled.Notifications
    @JvmStatic fun y() = Icons.Filled.Error
    /** The marketplace's icon (its entry on the home sections, the sell form's fields). */
    @JvmStatic fun C() = Icons.Filled.Storefront
    /** The sponsored spots' icon (the hub's entry). */
    @JvmStatic fun w() = Icons.Filled.Campaign
}
