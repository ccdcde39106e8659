/*
 * Builds Compose content for a sponsor ad form and for the main screen body, choosing the block by
 * a kind value fixed at construction. Both uses share one set of untyped fields, and each render
 * method casts them back to what its constructor stored. The card block wraps a fresh kind 1
 * instance that shares the same state objects, so edits in the form land in the caller's states.
 * In the body block, navigation is done by writing a screen state, a home tab number and selected
 * ids. That block then reads them back to pick the screen.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.callbacks.ContentFunction
import icons.address.addressIcon
import icons.email.emailIcon
import icons.field.fieldIcon

// Content blocks chosen by kind: 0 wraps the sponsor form in a card, 1 is the sponsor form,
// 2 is the main screen body. Kind 2 keeps its screen state, callbacks and selected ids in the same fields.
@Suppress("UNCHECKED_CAST")
class ListingEditor : ContentFunction {
    /**
     * Values other than 0 and 1 fall to the body branch in invoke, which needs p1 to be
     * PaddingValues.
     */
    private val kind: Int
    private val businessName: MutableState<*>
    private val viewModel: SocialViewModel
    private val website: Any
    private val city: Any
    private val headline: MutableState<*>
    private val contactEmail: MutableState<*>
    private val adDetails: MutableState<*>
    private val imageState: Any
    private val context: Any

    /**
     * Always builds kind 2, storing each argument in a field named for the form. screenState goes
     * in businessName, onNotify in website and onOpen in city. The entry, item and profile ids go
     * in headline, contactEmail and adDetails, onProfileAction in imageState and homeTab in
     * context.
     */
    constructor(
        screenState: MutableState<AppScreen>,
        viewModel: SocialViewModel,
        onNotify: (String) -> Unit,
        onOpen: (String) -> Unit,
        selectedEntryId: MutableState<String?>,
        selectedItemId: MutableState<String?>,
        selectedProfileId: MutableState<String?>,
        onProfileAction: (String) -> Unit,
        homeTab: MutableIntState,
    ) {
        kind = 2
        businessName = screenState
        this.viewModel = viewModel
        website = onNotify
        city = onOpen
        headline = selectedEntryId
        contactEmail = selectedItemId
        adDetails = selectedProfileId
        imageState = onProfileAction
        context = homeTab
    }

    /**
     * Every field here keeps the value its name says, and kind is stored as given.
     */
    constructor(
        viewModel: SocialViewModel,
        businessName: MutableState<*>,
        headline: MutableState<*>,
        contactEmail: MutableState<*>,
        adDetails: MutableState<*>,
        website: MutableState<*>,
        city: MutableState<*>,
        context: Context,
        imageState: MutableState<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.viewModel = viewModel
        this.businessName = businessName
        this.headline = headline
        this.contactEmail = contactEmail
        this.adDetails = adDetails
        this.website = website
        this.city = city
        this.context = context
        this.imageState = imageState
    }

    /**
     * p3 is cast to Int before any branch runs, so a non-Int there throws whatever the kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = runComposable(p2, p3 as Int) { when (kind) {
        0 -> renderListingEditorItem()
        1 -> renderSponsorFields()
        else -> renderListingEditorBody(p1 as PaddingValues)
    } }

    @Composable
    private fun renderListingEditorItem() {
        // The inner instance is built again on each recomposition, but it holds the same
        // MutableState objects, so the typed text survives.
        KrewCard(
            content = ListingEditor(
                viewModel,
                businessName as MutableState<String>,
                headline as MutableState<String>,
                contactEmail as MutableState<String>,
                adDetails as MutableState<String>,
                website as MutableState<String>,
                city as MutableState<String>,
                context as Context,
                imageState as MutableState<PickedImage?>,
                1,
            )
        )
    }

    @Composable
    private fun renderSponsorFields() {
        // These locals shadow the fields with their typed views, which the form constructor
        // guarantees.
        val businessName = businessName as MutableState<String>
        val headline = headline as MutableState<String>
        val contactEmail = contactEmail as MutableState<String>
        val adDetails = adDetails as MutableState<String>
        val website = website as MutableState<String>
        val city = city as MutableState<String>
        val imageState = imageState as MutableState<PickedImage?>
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // isSponsor is read during composition, so the title follows the view model when this
            // block recomposes.
            Text(
                if (viewModel.isSponsor()) "Create Sponsor Ad" else "Request Sponsor Slot",
                fontWeight = FontWeight.f,
            )
            // Each field writes straight into its state, and the new value reaches the screen
            // through recomposition.
            renderTextField(businessName.value, { businessName.value = it }, "Business name", fieldIcon())
            renderTextField(headline.value, { headline.value = it }, "Headline", fieldIcon())
            renderTextField(contactEmail.value, { contactEmail.value = it }, "Contact email", emailIcon())
            renderTextField(adDetails.value, { adDetails.value = it }, "Ad details", fieldIcon())
            renderTextField(website.value, { website.value = it }, "Website", addressIcon())
            renderTextField(city.value, { city.value = it }, "City", addressIcon())
            // The picker can write null, and imageState is typed to allow it.
            renderImagePicker(context as Context, "Choose Sponsor Image", imageState.value, { imageState.value = it })
            // Values are read when the button is clicked, not when it is rendered, so the latest
            // edits are submitted; the form is cleared after.
            Button(
                onClick = SponsorSubmitAction(viewModel, adDetails, website, city, businessName, headline, contactEmail, imageState),
                content = ViewModelContent(viewModel, 8),
            )
        }
    }

    @Composable
    private fun renderListingEditorBody(padding: PaddingValues) {
        // These casts match the placement used by the kind 2 constructor.
        val screenState = businessName as MutableState<AppScreen>
        val onNotify = website as (String) -> Unit
        val onOpen = city as (String) -> Unit
        val onProfileAction = imageState as (String) -> Unit
        val homeTab = context as MutableIntState
        // The item id goes into the selected-item state before the screen switches, so the
        // ItemDetail branch below finds it set.
        val onOpenItem = { id: String -> (contactEmail as MutableState<String?>).value = id; screenState.value = AppScreen.ItemDetail }
        // A chat opens in the activity tab (homeTab 2), which shows the selected chat on Home
        val onChat = { id: String -> viewModel.selectedGroupChatId = id; homeTab.intValue = 2; screenState.value = AppScreen.Home }
        Box(Modifier.padding(padding)) {
            // Screens are matched by their position in AppScreen.
            when (screenState.value.ordinal) {
                // Tab numbers other than 0 to 3 show the current user's profile, passing a null id
                // when there is no current profile.
                0 -> when (homeTab.intValue) {
                    0 -> renderFeedTab(viewModel, { screenState.value = it }, onNotify, onOpen, onProfileAction)
                    1 -> renderDiscoverTab(viewModel, { screenState.value = it }, onNotify, onOpen, onProfileAction)
                    2 -> renderActivityTab(viewModel)
                    3 -> renderMarketTab(viewModel, onNotify, onOpenItem)
                    else -> renderProfileScreen(
                        viewModel, viewModel.currentProfile()?.id, { screenState.value = it }, null, onNotify, onOpen
                    )
                }
                // Closing the editor always returns to Home.
                1 -> renderEditorScreen(viewModel, onNotify, onOpen, { screenState.value = AppScreen.Home })
                2 -> {
                    // The entry id comes from the selected-entry state. A null id, or one with no
                    // match in viewModel.entries, shows the not-found screen.
                    val entryId = headline.value as String?
                    val entry = if (entryId != null) viewModel.entries.firstOrNull { it.id == entryId } else null
                    entry?.let {
                        renderEntryDetail(viewModel, it, onNotify, { screenState.value = AppScreen.Home })
                    } ?: renderNotFound({ screenState.value = AppScreen.Home })
                }
                3 -> renderSettingsScreen(viewModel, { screenState.value = AppScreen.Home })
                4 -> renderNotificationsScreen(viewModel, { screenState.value = AppScreen.Home }, onOpen, onProfileAction, onChat)
                5 -> renderMarketplaceScreen(viewModel, { screenState.value = AppScreen.Home }, onOpenItem)
                6 -> renderSponsorsScreen(viewModel, { screenState.value = AppScreen.Home })
                7 -> renderHelpScreen(viewModel, { screenState.value = AppScreen.Home })
                // A selected profile id gets a back action and the profile-action and chat
                // callbacks. With no id, the current user's profile shows without them and with a
                // null back action.
                8 -> (adDetails.value as String?)?.let { profileId ->
                    renderProfileScreen(
                        viewModel, profileId, { screenState.value = it }, { screenState.value = AppScreen.Home },
                        onNotify, onOpen, onProfileAction, onChat
                    )
                } ?: renderProfileScreen(
                    viewModel, viewModel.currentProfile()?.id, { screenState.value = it }, null, onNotify, onOpen
                )
                // Only a null item id is caught here; an id with no matching item is left to
                // renderItemDetail.
                9 -> (contactEmail.value as String?)?.let { itemId ->
                    renderItemDetail(viewModel, itemId, onNotify, { screenState.value = AppScreen.Home })
                } ?: renderNotFound({ screenState.value = AppScreen.Home })
                // Any ordinal above 10 reaches the else branch and throws
                // NoWhenBranchMatchedException.
                10 -> renderAdminScreen(viewModel, { screenState.value = AppScreen.Home })
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
