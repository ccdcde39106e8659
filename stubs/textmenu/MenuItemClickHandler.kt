/*
 * Stand-in for the click listeners of Compose foundation's platform text menu (newer than this Compose), kind 0: a menu
 * entry runs its action with the populator's session; kind 1: a text classification's own item starts its intent.
 */
package textmenu

import android.content.Context
import android.view.MenuItem
import android.view.textclassifier.TextClassification
import menu.MenuEntry

class MenuItemClickHandler(val kind: Int, val first: Any?, val second: Any?) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (kind == 0) {
            (first as MenuEntry).onClick((second as ContextMenuPopulator).actionProvider)
        } else {
            @Suppress("DEPRECATION")
            val intent = (second as TextClassification).intent
            if (intent != null) (first as Context).startActivity(intent)
        }
        return true
    }
}
