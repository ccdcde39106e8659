package app.ui

import androidx.compose.runtime.MutableState
import java.time.LocalDateTime
import java.util.UUID

/**
 * Submits a marketplace listing built from the form state, then clears most of the form.
 */
class PostSubmitAction(
    private val viewModel: SocialViewModel,
    private val sellerName: String,
    private val sellerEmail: String,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val priceState: MutableState<String>,
    private val categoryState: MutableState<ListingCategory>,
    private val conditionState: MutableState<ListingCondition>,
    private val cityState: MutableState<String>,
    private val imageState: MutableState<PickedImage?>,
) : () -> Unit {
    override fun invoke() {
        val title = titleState.value
        val description = descriptionState.value
        // A non-numeric price such as "" or "12,50" gives null and blocks submission. "1e3" parses
        // as 1000.0.
        val price = priceState.value.toDoubleOrNull()
        val category = categoryState.value
        val condition = conditionState.value
        // A blank city falls back to "Toronto".
        val city = cityState.value.ifBlank { "Toronto" }
        val imageBytes = imageState.value?.bytes
        val contentType = imageState.value?.contentType ?: "image/jpeg"
        // Without a signed-in user nothing happens and no message is shown.
        val currentUser = viewModel.currentUser ?: return
        if (title.isBlank() || city.isBlank() || price == null) {
            viewModel.setInfoMessage("Add a title, valid price, and city.")
            return
        }
        val listing = MarketplaceListing(
            id = UUID.randomUUID().toString(),
            authorId = currentUser.userId,
            authorFirebaseUid = viewModel.currentUid,
            title = title.trim(),
            description = description.trim(),
            price = price,
            category = category,
            condition = condition,
            city = city.trim(),
            seller = Region(sellerName, sellerEmail),
            createdAt = LocalDateTime.now(),
        )
        // The listing is inserted at the front of the local list immediately, even when there is
        // no uid to save it under.
        viewModel.unusedEntries.add(0, listing)
        val uid = viewModel.currentUid
        if (uid != null) {
            viewModel.saveListing(listing, false)
            // The image uploads after the save. Its URL is attached once the upload completes, and
            // the path always ends in .jpg.
            if (imageBytes != null) {
                viewModel.uploadImage(
                    path = "marketplaceImages/$uid/${listing.id}.jpg",
                    bytes = imageBytes,
                    contentType = contentType,
                    onComplete = { imageUrl -> viewModel.updateListingImage(listing, imageUrl) },
                )
            }
        }
        viewModel.setInfoMessage(null)
        // Category, condition and city are kept for the next listing.
        titleState.value = ""
        priceState.value = ""
        descriptionState.value = ""
        imageState.value = null
    }
}
