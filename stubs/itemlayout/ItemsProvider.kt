/* Stand-in for Compose foundation's LazyListItemProviderImpl: the state, content, item scope and key-index map it is built from. */
package itemlayout

import keys.KeyIndexMap

class ItemsProvider(val state: ListState, val content: ItemContent, val scope: ItemScope, val keyIndexMap: KeyIndexMap)
