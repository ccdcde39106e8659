/* Stand-in for an internal of Compose foundation's text context menu: the receiver of an item's slot (unreached here). */
package scopes

interface SlotScope
