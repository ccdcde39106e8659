package app.ui

class AdUrlUpdater(
    @JvmField val kind: Int,
    @JvmField val viewModel: SocialViewModel,
    @JvmField val ad: SponsoredAd
) : yb.c_2<Any?, Any> {
    override fun invoke(o1: Any?): Any {
        val str = o1 as String
        val tabRowDefaults = ad.copy(imageUrl = str)
        // The local `ad` shadows the property and holds only the id.
        val ad = ad.id
        val ads = viewModel.sponsoredAds
        val ls = ads.listIterator()
        var index = -1
        var position = 0
        while (ls.hasNext()) {
            if ((ls.next() as SponsoredAd).id == ad) {
                index = position
                break
            }
            position++
        }
        // If no ad has that id, the list is left unchanged but the updated ad is still saved.
        if (index >= 0) {
            ads[index] = tabRowDefaults
        }
        viewModel.saveSponsoredAd(tabRowDefaults, true)
        return Unit
    }
}
