/* Stand-in name for a material-icons getter: the filled e-mail envelope. */
package icons.email

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

fun emailIcon(): ImageVector = Icons.Filled.Email
