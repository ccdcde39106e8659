/* Stand-in name for material-icons getters: hand on to the real icons. */
package listingicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Storefront

object ListingIcons {
    @JvmStatic fun noListings() = Icons.Filled.Storefront
    @JvmStatic fun noSponsors() = Icons.Filled.Campaign
}
