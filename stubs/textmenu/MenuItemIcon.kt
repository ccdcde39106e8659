/* Stand-in for an internal of Compose foundation's text context menu: an item's icon body. Nothing in this app opens that menu. */
package textmenu

object MenuItemIcon {
    @JvmStatic fun render(icon: Any?, color: Long, composer: Any?, changed: Int): Unit =
        throw UnsupportedOperationException("text context menu icons are not part of this app")
}
