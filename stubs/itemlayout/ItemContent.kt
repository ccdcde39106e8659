/* Stand-in for Compose foundation's LazyListIntervalContent (the items a lazy list was given). */
package itemlayout

interface ItemContent
