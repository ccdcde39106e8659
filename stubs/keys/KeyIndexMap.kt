/* Stand-in for Compose foundation's LazyLayoutKeyIndexMap over a range of a lazy list's content. */
package keys

import itemlayout.ItemContent
import spans.IndexSpan

class KeyIndexMap(val range: IndexSpan, val content: ItemContent)
