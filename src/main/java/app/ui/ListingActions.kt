/*
 * Runs one of two actions on a single marketplace listing. Kind 0 flips its sold flag in the view
 * model's list and saves it. Any other kind, when the view model allows editing, removes it
 * locally and deletes its stored document.
 */
package app.ui

class ListingActions(private val viewModel: SocialViewModel, private val listing: MarketplaceListing, private val kind: Int,

) : yb.a_2<Unit> {
    override fun invoke(): Unit = when (kind) {
        0 -> run {
            val updated = listing.copy(isSold = !listing.isSold)
            val index = viewModel.marketplaceListings.indexOfFirst { it.id == listing.id }
            // A listing missing from the local list is still saved.
            if (index >= 0) viewModel.marketplaceListings[index] = updated
            viewModel.saveListing(updated, true)
        }
        else -> run {
            if (viewModel.canEditListing(listing)) {
                viewModel.marketplaceListings.removeAll { it.id == listing.id }
                viewModel.addFailureLogger(
                    viewModel.db.collection("marketplaceListings").document(listing.id).delete(),
                    "Firebase"
                )
            }
        }
    }
}
