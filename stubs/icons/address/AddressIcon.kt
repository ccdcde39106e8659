/* Stand-in name for a material-icons getter: the filled location pin. */
package icons.address

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.graphics.vector.ImageVector

fun addressIcon(): ImageVector = Icons.Filled.Place
