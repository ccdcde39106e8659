/*
 * Applies one of three status changes to a sponsored ad when called, chosen by kind: 0 activates
 * it, 1 pauses it, and any other value deletes it.
 */
package app.ui

import java.time.LocalDateTime

class AdStatusAction(
    @JvmField val kind: Int,
    @JvmField val viewModel: SocialViewModel,
    @JvmField val ad: SponsoredAd
) : yb.a_2<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Each LocalDateTime.now() call reads the clock separately, so startsAt, endsAt
                // (30 days after its own reading) and updatedAt can differ by a few moments.
                viewModel.updateSponsoredAd(ad.copy(status = OfferStatus.Active, startsAt = LocalDateTime.now(), endsAt = LocalDateTime.now().plusDays(30L), updatedAt = LocalDateTime.now()))
                Unit
            }
            1 -> {
                viewModel.updateSponsoredAd(ad.copy(status = OfferStatus.Paused, updatedAt = LocalDateTime.now()))
                Unit
            }
            else -> {
                // Deletion happens only when canViewAd allows it. The ad is removed from the local
                // list first, and then the database delete task is handed to addFailureLogger with
                // the tag "Firebase".
                if (viewModel.canViewAd(ad)) {
                    val sponsoredAds = viewModel.sponsoredAds
                    sponsoredAds.removeAll { it.id == ad.id }
                    viewModel.addFailureLogger(viewModel.db.collection("sponsoredAds").document(ad.id).delete(), "Firebase")
                }
                Unit
            }
        }
    }
}
