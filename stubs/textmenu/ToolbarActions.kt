/* Stand-in for Compose foundation's text context-menu session (TextContextMenuSession, newer than this Compose): what an item's click acts on; close() closes the menu. */
package textmenu

interface ToolbarActions {
    fun close()
}
