/* Stand-in for Compose foundation's TextContextMenuKeys (newer than this Compose): the keys of the standard text menu items, each its own object. */
package menu

object MenuKeys {
    private class Key(val name: String) {
        override fun toString() = name
    }

    @JvmField val CUT: Any = Key("Cut")
    @JvmField val COPY: Any = Key("Copy")
    @JvmField val PASTE: Any = Key("Paste")
    @JvmField val SELECT_ALL: Any = Key("SelectAll")
    @JvmField val AUTOFILL: Any = Key("Autofill")
}
