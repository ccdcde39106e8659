package app.ui

/** Item key selectors merged into one class; kind picks the body. Kinds 5, 6 and 7: a sponsored ad's id; 8: a notification's. */
class ItemKeys(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        5, 6, 7 -> (item as SponsoredAd).id
        8 -> (item as HubNotification).id
        else -> throw NotImplementedError("ItemKeys kind $kind")
    }
}
