/*
 * Rebuilds an Android Menu from the MenuData supplied on demand. Each MenuEntry becomes an
 * always-shown item, and from Android P on each ClassificationEntry becomes a text-assist item
 * built from its TextClassification. Items are ordered by a running counter, and each
 * MenuSeparator starts a new group id for the MenuEntry items that follow. Click handling is
 * attached per item as a MenuItemClickHandler or a RemoteActionClickHandler.
 */
package textmenu

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.textclassifier.TextClassification
import menu.ClassificationEntry
import menu.MenuData
import menu.MenuEntry
import menu.MenuKeys
import menu.MenuSeparator

/**
 * populate invokes itemsSupplier once per call, expecting MenuData or null, and uses view only to
 * get the Context for classification items.
 */
class ContextMenuPopulator(
    val actionProvider: ToolbarActions,
    val itemsSupplier: LazyMenuSupplier,
    val positionerSource: LazyMenuSupplier,
    val view: View,
) {
    /** Fills [menu] with the current items; returns false when there is nothing to show. */
    fun populate(menu: Menu): Boolean {
        // A null result returns false before menu.clear, so the menu keeps whatever it already
        // held.
        val data = itemsSupplier.invoke() as MenuData?
        return if (data == null) {
            false
        } else {
            menu.clear()
            val items = data.items
            val size = items.size
            // order numbers every added item from 1 and doubles as the id of entries without a
            // standard key; groupId changes only at separators. For example, Copy, a custom entry,
            // a separator, then another custom entry give (group 1, copy, 1), (1, 2, 2) and (2, 3,
            // 3).
            var order = 1
            var groupId = 1
            for (index in 0 until size) {
                val component = items[index]
                if (component is MenuEntry) {
                    val nextOrder = order + 1
                    val key = component.key
                    val itemId =
                        if (key == MenuKeys.CUT) {
                            android.R.id.cut
                        } else if (key == MenuKeys.COPY) {
                            android.R.id.copy
                        } else if (key == MenuKeys.PASTE) {
                            android.R.id.paste
                        } else if (key == MenuKeys.SELECT_ALL) {
                            android.R.id.selectAll
                        } else if (key == MenuKeys.AUTOFILL) {
                            android.R.id.autofill
                        } else {
                            order
                        }
                    val item: MenuItem = menu.add(groupId, itemId, order, component.label)
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    item.setOnMenuItemClickListener(MenuItemClickHandler(0, component, this))
                    order = nextOrder
                } else if (component is ClassificationEntry) {
                    // Before Android P, classification entries are skipped without using up an
                    // order number.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        continue
                    } else {
                        val nextOrder = order + 1
                        val context: Context = view.context
                        val classification: TextClassification = component.classification
                        val actionIndex = component.actionIndex
                        // A negative actionIndex adds the classification's own label and icon as a
                        // single text-assist item.
                        if (actionIndex < 0) {
                            // Classification items go into the textAssist group rather than
                            // groupId, so separators never regroup them.
                            val item: MenuItem =
                                menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.label)
                            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                            item.icon = classification.icon
                            item.setOnMenuItemClickListener(MenuItemClickHandler(1, context, classification))
                        } else {
                            // Only action 0 is primary. It takes the textAssist id, is always
                            // shown and always gets its icon. Later actions get id 0, are set to
                            // SHOW_AS_ACTION_NEVER and get an icon only when shouldShowIcon is
                            // true.
                            val primary = if (actionIndex == 0) 1 else 0
                            val action: RemoteAction = classification.actions[actionIndex]
                            val item: MenuItem =
                                menu.add(
                                    android.R.id.textAssist,
                                    if (primary != 0) android.R.id.textAssist else 0,
                                    order,
                                    action.title,
                                )
                            var showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
                            if (primary == 0) {
                                showAsAction = MenuItem.SHOW_AS_ACTION_NEVER
                            }
                            item.setShowAsAction(showAsAction)
                            if (primary != 0 || action.shouldShowIcon()) {
                                item.icon = action.icon.loadDrawable(context)
                            }
                            item.setOnMenuItemClickListener(RemoteActionClickHandler(action))
                        }
                        order = nextOrder
                    }
                } else if (component is MenuSeparator) {
                    groupId++
                }
            }
            // true is returned even when every item was skipped and the menu is left empty.
            true
        }
    }
}
