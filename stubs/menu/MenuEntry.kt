/* Stand-in for an internal of Compose foundation's text context menu (TextContextMenuItem, newer than this Compose): an item with its key, label, icon and click action. */
package menu

class MenuEntry(
    @JvmField val key: Any,
    @JvmField val label: String,
    @JvmField val icon: Any?,
    @JvmField val onClick: (textmenu.ToolbarActions) -> Unit,
)
