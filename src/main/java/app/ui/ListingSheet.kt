/*
 * Renders a marketplace listing as a card. The card's body is remembered per listing and view
 * model, and a tap goes to the opener that LocalListingOpener provides, if one is provided.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The marketplace list's name for a listing. */
typealias Listing = MarketplaceListing

/** What a tap on a listing's card does: the market tab opens its detail with the listing's id; elsewhere nothing. */
val LocalListingOpener = compositionLocalOf<((String) -> Unit)?> { null }

/**
 * A marketplace listing in a card (a tap opens it: [LocalListingOpener]), whose body is [app.account.ScreenLambda] kind 10 (image, price,
 * title, place, description and the seller's buttons); as compiled callers call it, with the
 * composer and change bits last.
 */
@Suppress("UNCHECKED_CAST")
fun renderListingSheet(viewModel: SocialViewModel, listing: Listing, composer: Any?, changed: Int) =
    runComposable(composer, changed) {
        // Keyed on listing and viewModel, so the body is rebuilt only when one of them changes;
        // recomposing with the same pair reuses it.
        val body = remember(listing, viewModel) { e1.h(-1623019517, app.account.ScreenLambda(10, listing, viewModel), true) }
        // This is null outside any provider, since the local's default is null; that leaves the
        // card without a click handler.
        val open = LocalListingOpener.current
        // With no opener, the bare Modifier adds no click at all instead of an empty one.
        KrewCard(if (open == null) Modifier else Modifier.clickable { open(listing.id) }, composableBody<@Composable ColumnScope.() -> Unit>(body))
    }
