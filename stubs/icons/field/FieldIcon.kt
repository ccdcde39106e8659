/* Stand-in name for a material-icons getter: the filled pencil of a text field. */
package icons.field

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

fun fieldIcon(): ImageVector = Icons.Filled.Edit
