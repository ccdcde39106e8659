/* Stand-in for Compose foundation's text context-menu data (TextContextMenuData, newer than this Compose): the menu's components in order: entries, classification entries and separators. */
package menu

class MenuData(val items: List<Any?>)
