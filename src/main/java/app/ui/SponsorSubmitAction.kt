/*
 * Builds a sponsored ad from the sponsor form's state holders when invoked and adds it to the
 * front of the view model's ad list. It then saves the ad, which members only do when a uid is
 * known, and uploads any picked image with an AdUrlUpdater as callback. Admins get an Active ad
 * with a 30-day run, and blank fields take defaults. Other users must fill in business name,
 * headline and contact email, and get a trimmed PendingPayment ad. Region, description and city
 * defaults are worked out before the branch and used by both paths. Apart from the two early
 * returns, every form field is reset at the end.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.time.LocalDateTime

/**
 * The seven MutableState holders are read as form input and then reset after a successful submit.
 */
class SponsorSubmitAction(
    val viewModel: SocialViewModel,
    val descriptionState: MutableState<String>,
    val detailsState: MutableState<String>,
    val cityState: MutableState<String>,
    val businessNameState: MutableState<String>,
    val headlineState: MutableState<String>,
    val contactEmailState: MutableState<String>,
    val imageState: MutableState<PickedImage?>,
) : () -> Unit {
    override fun invoke(): Unit {
        val user = viewModel.getCurrentUser()
        val ads = viewModel.sponsoredAds
        // A user without a region, or no user at all, falls back to Canada/Ontario.
        val region = user?.region ?: Region("Canada", "Ontario")
        val country = region.country
        val provinceOrState = region.provinceOrState
        val descriptionText = descriptionState.value
        // Blank description text is replaced by a fixed community line that both branches use.
        val description = if (descriptionText.isBlank()) {
            "Offer for the GEARLOOP community."
        } else {
            descriptionText
        }
        val detailsText = detailsState.value
        val details = if (detailsText.isBlank()) "" else detailsText
        val cityText = cityState.value
        // City falls back to the region's province or state, so an empty city with region
        // Canada/Ontario gives Ontario.
        val city = if (cityText.isBlank()) provinceOrState else cityText

        // Admins skip all field checks: blanks take defaults, the contact email may stay blank,
        // and a missing user still yields an ad with a null purchaserId.
        if (viewModel.isAdmin()) {
            val businessName = businessNameState.value
            val headline = headlineState.value
            val contactEmail = contactEmailState.value
            val image = imageState.value
            val imageBytes = image?.bytes
            // The content type defaults to image/jpeg, while the upload path always ends in .jpg.
            val imageContentType = imageState.value?.contentType ?: "image/jpeg"
            if (viewModel.isAdmin()) {
                val userId = viewModel.getCurrentUser()?.userId
                val uid = viewModel.getCurrentUid()
                val businessNameValue = if (businessName.isBlank()) {
                    "GEARLOOP Partner"
                } else {
                    businessName
                }
                val headlineValue = if (headline.isBlank()) {
                    "Community partner offer"
                } else {
                    headline
                }
                val descriptionValue = if (description.isBlank()) {
                    "Exclusive offer for car enthusiasts."
                } else {
                    description
                }
                val callToAction = "Learn More".ifBlank { "Learn More" }
                val region2 = Region(country, provinceOrState)
                // Admin ads go live at once and run 30 days, so endsAt is the submit time plus 30
                // days. Each timestamp reads the clock on its own, so they may differ slightly.
                val selectedStatus = OfferStatus.Active
                val now = LocalDateTime.now()
                val otherStatus = LocalDateTime.now().plusDays(30L)
                val otherStatus2 = LocalDateTime.now()
                val otherStatus3 = LocalDateTime.now()
                // The id and the fields not named here keep their defaults.
                val selectedAd = SponsoredAd(
                    purchaserId = userId,
                    purchaserFirebaseUid = uid,
                    businessName = businessNameValue,
                    headline = headlineValue,
                    body = descriptionValue,
                    callToAction = callToAction,
                    websiteUrl = details,
                    contactEmail = contactEmail,
                    city = city,
                    location = region2,
                    status = selectedStatus,
                    startsAt = now,
                    endsAt = otherStatus,
                    createdAt = otherStatus2,
                    updatedAt = otherStatus3,
                )
                // The ad is inserted at index 0 so it leads the in-memory list before
                // saveSponsoredAd is called.
                ads.add(0, selectedAd)
                val uid2 = viewModel.getCurrentUid()
                viewModel.saveSponsoredAd(selectedAd, false)
                // The upload needs both a current uid and picked bytes. Its path is built from the
                // uid and the ad's id, and AdUrlUpdater receives the ad with 0 here and 1 in the
                // member path.
                if (uid2 != null && imageBytes != null) {
                    viewModel.uploadImage(
                        "sponsorImages/$uid2/${selectedAd.id}.jpg",
                        imageBytes,
                        imageContentType,
                        AdUrlUpdater(0, viewModel, selectedAd),
                    )
                }
            }
        } else {
            val businessName = businessNameState.value
            val headline = headlineState.value
            val contactEmail = contactEmailState.value
            val image = imageState.value
            val imageBytes = image?.bytes
            val imageContentType = imageState.value?.contentType ?: "image/jpeg"
            // Without a current user nothing is built and the form keeps its text.
            val user = viewModel.getCurrentUser()
            if (user != null) {
                // All three required fields must be non-blank. Otherwise the validation message is
                // shown and the method returns before the reset.
                if (!businessName.isBlank() && !headline.isBlank() && !contactEmail.isBlank()) {
                    val selectedUserId = user.userId
                    val selectedUid = viewModel.getCurrentUid()
                    // Member input is trimmed, unlike in the admin path, so "  Shop " is stored as
                    // Shop.
                    val selectedBusinessName = businessName.trim()
                    val selectedHeadline = headline.trim()
                    val selectedDescription = description.trim()
                    val descriptionValue2 = if (selectedDescription.isBlank()) {
                        "Sponsor offer for the GEARLOOP community."
                    } else {
                        selectedDescription
                    }
                    val selectedDetails = details.trim()
                    val selectedContactEmail = contactEmail.trim()
                    val selectedCity = city.trim()
                    val region3 = Region(country, provinceOrState)
                    // Member ads start in PendingPayment rather than Active.
                    val selectedStatus2 = OfferStatus.PendingPayment
                    val otherStatus2 = LocalDateTime.now()
                    val otherStatus3 = LocalDateTime.now()
                    // The id, the schedule and the fields not named here keep their defaults.
                    val selectedAd2 = SponsoredAd(
                        purchaserId = selectedUserId,
                        purchaserFirebaseUid = selectedUid,
                        businessName = selectedBusinessName,
                        headline = selectedHeadline,
                        body = descriptionValue2,
                        callToAction = "Contact Sponsor",
                        websiteUrl = selectedDetails,
                        contactEmail = selectedContactEmail,
                        city = selectedCity,
                        location = region3,
                        status = selectedStatus2,
                        createdAt = otherStatus2,
                        updatedAt = otherStatus3,
                    )
                    // The ad joins the list even when no uid is known; only saving and the upload
                    // depend on uid3.
                    ads.add(0, selectedAd2)
                    val uid3 = viewModel.getCurrentUid()
                    if (uid3 != null) {
                        viewModel.saveSponsoredAd(selectedAd2, false)
                        if (imageBytes != null) {
                            viewModel.uploadImage(
                                "sponsorImages/$uid3/${selectedAd2.id}.jpg",
                                imageBytes,
                                imageContentType,
                                AdUrlUpdater(1, viewModel, selectedAd2),
                            )
                        }
                    }
                    // A successful member submit clears any earlier validation message.
                    viewModel.setInfoMessage(null)
                } else {
                    viewModel.setInfoMessage("Add a business name, headline, and contact email.")
                    return
                }
            } else return
        }
        // The form is cleared once the ad is added; the validation message and a missing user
        // leave it as typed.
        val emailResetValue = ""
        businessNameState.value = emailResetValue
        headlineState.value = emailResetValue
        contactEmailState.value = emailResetValue
        descriptionState.value = emailResetValue
        detailsState.value = emailResetValue
        cityState.value = emailResetValue
        imageState.value = null
    }
}
