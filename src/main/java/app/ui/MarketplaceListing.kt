/*
 * Holds one marketplace listing: seller, text, price, category, condition, place, optional image
 * and coordinates, and sold state.
 */
package app.ui

import java.time.LocalDateTime

data class MarketplaceListing(
    val id: String,
    val sellerId: String,
    val sellerFirebaseUid: String?,
    val title: String,
    val description: String,
    val price: Double,
    val category: ListingCategory,
    val condition: ListingCondition,
    val city: String,
    val location: HubLocation,
    val imageUrl: String?,
    val createdAt: LocalDateTime,
    val isSold: Boolean,
    val latitude: Double?,
    val longitude: Double?,
) {
    /**
     * Alias for location, so region and location always return the same value.
     */
    val region: HubLocation get() = location
}
