package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The marketplace list's name for a listing. */
typealias Listing = MarketplaceListing

/**
 * A marketplace listing in a card, whose body is [app.account.ScreenLambda] kind 10 (image, price,
 * title, place, description and the seller's buttons); as compiled callers call it, with the
 * composer and change bits last.
 */
@Suppress("UNCHECKED_CAST")
fun renderListingSheet(viewModel: SocialViewModel, listing: Listing, composer: Any?, changed: Int) =
    runComposable(composer, changed) {
        val body = remember(listing, viewModel) { e1.h(-1623019517, app.account.ScreenLambda(10, listing, viewModel), true) }
        KrewCard(content = composableBody<@Composable ColumnScope.() -> Unit>(body))
    }
