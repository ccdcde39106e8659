package app.ui

import java.time.LocalDateTime
import java.util.UUID

/**
 * A sponsored ad placed by a business: its copy, contact details, target region, status and run window.
 *
 * @property id the row id; the secondary constructor gives it a random UUID.
 * @property purchaserId the purchaser, or null.
 * @property imageUrl the ad's image, or null when it has none.
 * @property startsAt the start of the run window, or null.
 * @property endsAt the end of the run window, or null.
 */
public data class SponsoredAd(
    val id: String,
    val purchaserId: String?,
    val purchaserFirebaseUid: String?,
    val businessName: String,
    val headline: String,
    val body: String,
    val callToAction: String,
    val websiteUrl: String,
    val contactEmail: String,
    val city: String,
    val location: Region,
    val imageUrl: String?,
    val status: OfferStatus,
    val startsAt: LocalDateTime?,
    val endsAt: LocalDateTime?,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime,
) {
    /** The ad card shows the ad's image as its logo. */
    val logoUrl: String? get() = imageUrl

    /**
     * The secondary constructor always sets imageUrl to null and draws a fresh random UUID string
     * for id. Because data-class equality includes id, two calls with the same arguments give
     * unequal objects. The run window defaults to null at both ends.
     */
    public constructor(
        purchaserId: String?,
        purchaserFirebaseUid: String?,
        businessName: String,
        headline: String,
        body: String,
        callToAction: String,
        websiteUrl: String,
        contactEmail: String,
        city: String,
        location: Region,
        status: OfferStatus,
        startsAt: LocalDateTime? = null,
        endsAt: LocalDateTime? = null,
        createdAt: LocalDateTime,
        updatedAt: LocalDateTime,
    ) : this(UUID.randomUUID().toString(), purchaserId, purchaserFirebaseUid, businessName, headline, body,
        callToAction, websiteUrl, contactEmail, city, location, null, status, startsAt, endsAt, createdAt, updatedAt)

}
