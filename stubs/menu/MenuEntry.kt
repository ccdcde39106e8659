/* Stand-in for an internal of Compose foundation's text context menu: an item with an icon (only its icon body reads it; unreached here). */
package menu

class MenuEntry(@JvmField val icon: Any?)
