/*
 * Turns the sell form's field states into a MarketplaceListing when invoked. It validates the
 * title and price, then puts the listing at the front of the local list. Only when a Firebase uid
 * is present does it also save the listing and upload any picked image, whose URL is attached
 * afterwards. After that it clears the text fields and the image, so the form is ready for another
 * item.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.time.LocalDateTime
import java.util.UUID

/**
 * sellerName and sellerEmail are used only to build the listing's Region location.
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
        // A non-numeric, negative or infinite price such as "", "12,50", "-5" or "NaN" gives null
        // and blocks submission. "1e3" parses as 1000.0.
        val price = priceState.value.toDoubleOrNull()?.takeIf { it.isFinite() && it >= 0 }
        val category = categoryState.value
        val condition = conditionState.value
        // A blank city falls back to "Toronto" before validation runs.
        val city = cityState.value.ifBlank { "Toronto" }
        val imageBytes = imageState.value?.bytes
        // Without a picked image or a known type, the upload is labelled image/jpeg.
        val contentType = imageState.value?.contentType ?: "image/jpeg"
        // With no current user the action returns without any message, before validation and
        // without touching the fields.
        val currentUser = viewModel.currentUser ?: return
        if (title.isBlank() || city.isBlank() || price == null) {
            viewModel.setInfoMessage("Add a title, valid price, and city.")
            return
        }
        // Title, description and city are trimmed only here, after validation; imageUrl starts as
        // null and is filled in by the upload callback.
        val listing = MarketplaceListing(
            id = UUID.randomUUID().toString(),
            sellerId = currentUser.userId,
            sellerFirebaseUid = viewModel.currentFirebaseUid,
            title = title.trim(),
            description = description.trim(),
            price = price,
            category = category,
            condition = condition,
            city = city.trim(),
            location = Region(sellerName, sellerEmail),
            createdAt = LocalDateTime.now(),
            imageUrl = null, isSold = false, latitude = null, longitude = null,
        )
        // The local insert happens even without a uid, so the item still shows in the list
        // although saveListing is never called for it.
        viewModel.unusedEntries.add(0, listing)
        val uid = viewModel.currentFirebaseUid
        if (uid != null) {
            viewModel.saveListing(listing, false)
            if (imageBytes != null) {
                // The storage path is keyed by uid and the random listing id, as in
                // marketplaceImages/<uid>/<id>.jpg, and keeps the .jpg suffix whatever the content
                // type.
                viewModel.uploadImage(
                    path = "marketplaceImages/$uid/${listing.id}.jpg",
                    bytes = imageBytes,
                    contentType = contentType,
                    onUploaded = { imageUrl -> viewModel.updateListingImage(listing, imageUrl) },
                )
            }
        }
        // Category, condition and city are left as they were, so the next listing starts with the
        // same values.
        viewModel.setInfoMessage(null)
        titleState.value = ""
        priceState.value = ""
        descriptionState.value = ""
        imageState.value = null
    }
}

/**
 * The sell form's submit ([SellItemScreenContent]): [PostSubmitAction], with the form's states as the
 * form holds them; country and province are the listing's region, city the city field's state.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SubmitListingAction(
    viewModel: SocialViewModel, country: String, province: String, title: MutableState<Any?>, description: MutableState<Any?>,
    price: MutableState<Any?>, category: MutableState<Any?>, condition: MutableState<Any?>, city: MutableState<Any?>, photo: MutableState<Any?>,
) = PostSubmitAction(
    viewModel, country, province, title as MutableState<String>, description as MutableState<String>,
    price as MutableState<String>, category as MutableState<ListingCategory>, condition as MutableState<ListingCondition>,
    city as MutableState<String>, photo as MutableState<PickedImage?>,
)
