/* Stand-in for Compose foundation's LazyLayoutKeyIndexMap over a range of a lazy list's content. */
package keys

import itemlayout.ItemContent

class KeyIndexMap(val range: IntRange, val content: ItemContent)
