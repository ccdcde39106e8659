/* Stand-in for Compose foundation's TextContextMenuSeparator (newer than this Compose): the separator between groups of menu items. */
package menu

object MenuSeparator
