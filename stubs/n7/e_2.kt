/* Stand-in name for material-icons-extended's Handyman holder: e = the icon's cache, which the compiled getter fills. */
package n7

import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.ui.graphics.vector.ImageVector

object e_2 {
    @JvmField var e: ImageVector? = null

    /** The icon of a removed post and of the delete-account button (ContentSlots 3 and 16). */
    @JvmStatic fun E(): ImageVector = androidx.compose.material.icons.Icons.Filled.DeleteForever
}
