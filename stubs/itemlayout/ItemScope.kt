/* Stand-in for Compose foundation's LazyItemScopeImpl. */
package itemlayout

interface ItemScope
