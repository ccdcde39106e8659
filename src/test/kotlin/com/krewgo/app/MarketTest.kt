/*
 * Tests the Market tab with listings written to Firestore as another device would write them, and
 * with postal-code lookups answered by the PostalGeocoder shadow. Before each test, the listings
 * are cleared and the rider's two listings seeded: an unsold one in Mississauga, one day old, and
 * a sold one in Ottawa, three days old. marketEnd scrolls to the listing cards and returns the
 * screen text, and order checks titles by their position in that text.
 */
package com.krewgo.app

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A listing of Riley's, written to the server as another device would, [daysAgo] days old. */
fun rileySells(id: String, title: String, price: Int, city: String, at: Pair<Double, Double>, daysAgo: Long, sold: Boolean = false) {
    // createdAt is daysAgo × 86,400,000 ms before now, so 1 gives a listing one day old.
    FirebaseFirestore.getInstance().collection("marketplaceListings").document(id).set(mapOf(
        "localID" to id, "sellerID" to "rider", "sellerFirebaseUID" to "rider", "title" to title, "description" to "From Riley.",
        "price" to price, "category" to "Performance Parts", "condition" to "Used - Good", "city" to city, "country" to "Canada",
        "provinceOrState" to "Ontario", "latitude" to at.first, "longitude" to at.second, "isSold" to sold,
        "createdAt" to Date(System.currentTimeMillis() - daysAgo * 86_400_000),
    ))
}

/** The Market tab scrolled up until [text] shows. */
fun Device.marketUpTo(text: String) = repeat(20) { if (text !in screen()) scroll("up") }

/** The Market tab scrolled down to its end, where the listings are. */
fun Device.marketEnd(): String {
    // Keeps scrolling down while the screen still offers to scroll down, at most 20 times, then
    // returns the final text.
    repeat(20) { if ("scroll down" in screen()) scroll("down") }
    return screen()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi", shadows = [PostalGeocoder::class])
class MarketTest {
    private val mississauga = 43.5931 to -79.6424
    private val ottawa = 45.4236 to -75.7009

    @Before
    fun rileysListings() {
        signedOutWithRiley("marketplaceListings")
        rileySells("coilovers", "Coilovers", 900, "Mississauga", mississauga, 1)
        rileySells("mats", "Floor mats", 60, "Ottawa", ottawa, 3, sold = true)
    }

    @After
    fun close() = Device.closeAll()

    /**
     * Passes only when sorting the titles by indexOf leaves the list as given. A missing title has
     * index -1 and sorts first.
     */
    private fun Device.order(vararg titles: String) = marketEnd().let { s ->
        assertEquals(s, titles.toList(), titles.sortedBy { s.indexOf(it) })
    }

    @Test
    fun marketListsListingsWithPriceAndPlaceAndOpensOneForItsDetail() {
        val device = signUp("market@example.com", "market_m")
        device.tap("Market")
        device.marketEnd()
        // Prices show a dollar sign and two decimals. The place line joins the city, the province
        // and the category.
        device.shows("$900.00", "Coilovers", "Mississauga, Ontario • Performance Parts", "$60.00", "SOLD", "Ottawa, Ontario")
        device.tap("Coilovers")
        device.shows("Coilovers", "Condition: Used - Good", "Seller: @riley")
        device.back()
        device.shows("[Market] (on)")
    }

    @Test
    fun listingsSortByPriceBothWaysAndNewestAndHideSold() {
        val device = signUp("sort@example.com", "sort_s")
        device.tap("Market")
        // The default Newest sort puts the one-day-old coilovers above the three-day-old mats.
        device.order("Coilovers", "Floor mats")
        device.marketUpTo("[Sort:")
        device.tap("Sort: Newest"); device.tap("Price: low to high")
        // Low to high puts 60 before 900. High to low, below, reverses that.
        device.order("Floor mats", "Coilovers")
        device.marketUpTo("[Sort:")
        device.tap("Sort: Price: low to high"); device.tap("Price: high to low")
        device.order("Coilovers", "Floor mats")
        device.marketUpTo("[Toggle]")
        // Toggle hides sold listings, so the sold mats leave the list.
        device.tap("Toggle")
        device.shows("Hiding sold")
        assertFalse("Floor mats" in device.marketEnd())
    }

    @Test
    fun sellingWritesTheListingWithItsPhotoAndRefusesOneWithoutTitleOrPrice() {
        val device = signUp("seller@example.com", "seller_s")
        device.tap("Market")
        device.type("City", "Hamilton")
        repeat(20) { if ("Choose Listing Photo" !in device.screen()) device.scroll("down") }
        // cheap is not a number, so posting is refused with the validation message even though the
        // city is set.
        device.type("Price", "cheap")
        device.tap("Post Listing")
        device.shows("Add a title, valid price, and city.")
        device.type("Title", "Turbo kit")
        // 1250.5 is stored as a Double and shown as $1,250.50 with a thousands separator.
        device.type("Price", "1250.5")
        device.type("Description", "Bolt-on.")
        device.tap("Choose Listing Photo")
        val photo = png("turbo")
        device.pick(photo)
        device.tap("Post Listing")
        val saved = documents("marketplaceListings", "title", "Turbo kit").single()
        // Exactly one listing belongs to the seller, so the refused attempt wrote nothing.
        assertEquals(1, documents("marketplaceListings", "sellerFirebaseUID", device.viewModel.currentFirebaseUid!!).size)
        assertEquals(1250.5, saved.get("price"))
        assertEquals("Hamilton", saved.getString("city"))
        val url = saved.getString("imageURL")!!
        assertTrue(url, File(java.net.URI(url)).readBytes().contentEquals(photo.readBytes()))
        assertEquals(url, device.viewModel.marketplaceListings.single { it.title == "Turbo kit" }.imageUrl)   // the card's image
        device.marketEnd()
        // Alberta shows as the province even though only the city was typed.
        device.shows("$1,250.50", "Turbo kit", "Hamilton, Alberta • Performance Parts")
    }

    @Test
    fun theSellerMarksSoldAndAvailableAndDeletesAnotherMemberSeesNoneOfIt() {
        val seller = signUp("marker@example.com", "marker_m")
        seller.tap("Market")
        seller.type("City", "Toronto")
        repeat(20) { if ("Choose Listing Photo" !in seller.screen()) seller.scroll("down") }
        // Two listings are posted without a photo or description, retyping the fields for each
        // one.
        for ((title, price) in listOf("Rims" to "300", "Wheels" to "400")) {
            seller.type("Title", title)
            seller.type("Price", price)
            seller.tap("Post Listing")
        }
        seller.marketEnd()
        // The assertion shows that Mark sold acts on Wheels, the listing posted second.
        seller.tap("Mark sold")
        assertEquals(true, documents("marketplaceListings", "title", "Wheels").single().getBoolean("isSold"))
        seller.shows("SOLD", "[Mark available]")
        seller.tap("Mark available")
        assertEquals(false, documents("marketplaceListings", "title", "Wheels").single().getBoolean("isSold"))
        // Delete #2 must remove Rims, the listing posted first.
        seller.tap("Delete #2")
        assertTrue(documents("marketplaceListings", "title", "Rims").isEmpty())
        assertFalse("Rims" in seller.marketEnd())
        // Signing out and closing every device lets a second user sign up from a fresh launch.
        FirebaseAuth.getInstance().signOut()
        Device.closeAll()

        val other = signUp("looks@example.com", "looks_l")
        other.tap("Market")
        other.type("City", "Toronto")
        other.marketEnd()
        other.shows("Wheels", "$400.00")
        // The other member sees the listing but none of the seller's controls.
        assertFalse(other.screen(), "Mark sold" in other.screen() || "[Delete]" in other.screen())
    }

    @Test
    fun aPostalCodeLookupMeasuresSortsAndFiltersByDistanceAndStaysPrivate() {
        val device = signUp("postal@example.com", "postal_p")
        device.tap("Market")
        // The code is typed in lower case. The lookup saves it upper-cased in userPrivate, and the
        // users collection has no document with it.
        device.type("Postal code", "m5v 3l9")
        device.tap("Look up")
        // The lookup finishes asynchronously, so the test polls up to 50 times while lookupRunning
        // is true, sleeping 50 ms and settling 100 ms each time.
        repeat(50) { if (device.viewModel.lookupRunning.value) { Thread.sleep(50); device.settle(100) } }
        device.shows("Any distance", "10 km", "100 km", "[Reset]")
        assertEquals("M5V 3L9", documents("userPrivate", "searchPostalCode", "M5V 3L9").single().getString("searchPostalCode"))
        assertTrue(documents("users", "searchPostalCode", "M5V 3L9").isEmpty())
        device.tap("Sort: Newest"); device.tap("Nearest")
        device.order("Coilovers", "Floor mats")
        // Measured from the looked-up point, Mississauga is 21 km away and Ottawa 353 km, so
        // Nearest keeps the coilovers first.
        device.shows("Mississauga, Ontario • 21 km", "Ottawa, Ontario • 353 km")
        device.marketUpTo("[50 km]")
        // A 50 km radius keeps the 21 km listing and drops the 353 km one.
        device.tap("50 km")
        assertFalse("Floor mats" in device.marketEnd())

        device.marketUpTo("[Reset]")
        // Reset clears the coordinates and the distance filter, so the hint returns and the sold
        // mats show again.
        device.tap("Reset")
        device.shows("Add a postal code to sort and filter by distance.")
        assertNull(device.viewModel.latitude.value)
        assertTrue("Floor mats" in device.marketEnd())
    }

    @Test
    fun aCodeTheServiceDoesNotKnowShowsTheErrorAndAnEmptyCodeClearsTheLookup() {
        val device = signUp("unknown@example.com", "unknown_u")
        device.tap("Market")
        device.type("Postal code", "X0X 0X0")
        device.tap("Look up")
        repeat(50) { if (device.viewModel.lookupRunning.value) { Thread.sleep(50); device.settle(100) } }
        // An unknown code shows its error and leaves no coordinates, so the distance hint stays.
        device.shows("Could not find postal code X0X 0X0.", "Add a postal code to sort and filter by distance.")

        val vm = device.viewModel
        // A finished lookup is faked before ActionRunner kind 10 runs with a blank code. Every
        // lookup field must be cleared, and the trimmed code stored as empty.
        vm.latitude.value = 43.6
        vm.longitude.value = -79.4
        vm.lookupPlace.value = "Toronto, Ontario"
        dispatch.ActionRunner(vm, device.activity, runtime.MutableState2.of("  "), 10).invoke()
        device.settle()
        assertNull(vm.latitude.value)
        assertNull(vm.lookupPlace.value)
        assertNull(vm.lookupError.value)
        assertEquals("", vm.postalCode.value)
    }
}
