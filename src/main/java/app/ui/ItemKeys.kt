/*
 * Maps a list item to its lazy-list key by casting the item to the type its kind expects. An item
 * of another type throws ClassCastException, and a kind not listed throws NotImplementedError.
 */
package app.ui

/** Item key selectors merged into one class; kind picks the body. Kind 1: a chat's id; 5, 6 and 7: a sponsored ad's; 8: a notification's. */
class ItemKeys(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        1 -> (item as HubChat).id
        // One ad can be in several of the sponsors screen's sections (5 ads, 6 requests, 7 pending): each its own key
        5, 6, 7 -> "$kind:" + (item as SponsoredAd).id
        8 -> (item as HubNotification).id
        else -> throw NotImplementedError("ItemKeys kind $kind")
    }
}
