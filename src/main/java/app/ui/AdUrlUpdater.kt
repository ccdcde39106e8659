/*
 * Takes a new image URL, replaces the ad with the same id in the view model's sponsoredAds list
 * with a copy that carries that URL, and saves the copy.
 */
package app.ui

class AdUrlUpdater(
    @JvmField val kind: Int,
    @JvmField val viewModel: SocialViewModel,
    @JvmField val ad: SponsoredAd
) : yb.c_2<Any?, Any> {
    override fun invoke(o1: Any?): Any {
        // The argument must be a String, or this cast throws.
        val imageUrl = o1 as String
        val updated = ad.copy(imageUrl = imageUrl)
        val adId = ad.id
        val ads = viewModel.sponsoredAds
        val iterator = ads.listIterator()
        var index = -1
        var position = 0
        while (iterator.hasNext()) {
            if (iterator.next().id == adId) {
                index = position
                break
            }
            position++
        }
        // When no ad in the list has this id, the list is left unchanged, but the updated copy is
        // still saved.
        if (index >= 0) {
            ads[index] = updated
        }
        viewModel.saveSponsoredAd(updated, true)
        return Unit
    }
}
