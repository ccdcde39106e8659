/* Stand-in for the click listener of a text classification's action in Compose foundation's platform text menu (newer than this Compose): sends the action's intent. */
package textmenu

import android.app.RemoteAction
import android.view.MenuItem

class RemoteActionClickHandler(val action: RemoteAction) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        action.actionIntent.send()
        return true
    }
}
