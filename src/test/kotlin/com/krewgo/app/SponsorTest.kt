/*
 * Robolectric tests of the sponsored-ads hub under Discover, checking both its screen and the
 * sponsoredAds documents in Firestore. Before each test signedOutWithRiley is given sponsoredAds.
 * Ads are seeded with rileysAd, a member is made with signUp and an admin with admin. sponsorsAt
 * opens the hub and scrolls until a text shows, and ad reads one document back. The tests cover a
 * member's request with an image, a request missing required fields, an admin-made ad, who sees
 * which ads, approving, pausing and deleting, and the website button's intent.
 */
package com.krewgo.app

import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SponsorTest {
    /**
     * Read directly to check what the screens saved, independent of what the screen shows.
     */
    private val db = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()

    @Before
    fun signedOutWithRileyAndNoAds() = signedOutWithRiley("sponsoredAds")

    @After
    fun close() = Device.closeAll()

    /** An ad of Riley's on the server. */
    private fun rileysAd(id: String, headline: String, status: String) = db.collection("sponsoredAds").document(id).set(mapOf(
        "localID" to id, "purchaserID" to "rider", "purchaserFirebaseUID" to "rider", "businessName" to "Riley Wraps",
        "headline" to headline, "body" to "Any colour", "callToAction" to "Visit", "websiteURL" to "https://wraps.example",
        "contactEmail" to "r@wraps.example", "city" to "Calgary", "country" to "Canada", "provinceOrState" to "Alberta", "status" to status))

    /** The app's admin for these tests (an e-mail in its admin list). */
    private fun admin() = com.krewgo.app.admin("help@garagehub.example", "help_admin")

    /**
     * Opens Discover's SPONSORED hub and scrolls down at most eight times until [text] shows; it
     * does not fail when the text never appears.
     */
    private fun Device.sponsorsAt(text: String) {
        tap("Discover")
        tap("SPONSORED")
        repeat(8) { if (text !in screen()) scroll("down") }
    }

    /**
     * Reads sponsoredAds/[id] through document, which idles the main looper so the read has
     * finished.
     */
    private fun ad(id: String) = document("sponsoredAds/$id")

    @Test
    fun aMemberRequestsASlotWithAnImageThatAwaitsPayment() {
        val device = signUp("sponsor1@example.com", "sponsor_one")
        val uid = auth.currentUser!!.uid
        device.sponsorsAt("Request Sponsor Slot")
        // Six fields are typed but no call to action, so the saved callToAction is expected to be
        // "Contact Sponsor".
        device.fill("Business name" to "Sam Detailing", "Headline" to "Spring wash", "Contact email" to "sam@shop.example",
            "Ad details" to "Ten percent off", "Website" to "https://sam.example", "City" to "Calgary")
        device.tap("Choose Sponsor Image")
        // Answers the photo picker with a 1x1 PNG temp file.
        device.pick(png("logo"))
        device.shows("[Choose Sponsor Image: Selected]")
        device.tap("Send Request")
        // Exactly one ad may carry this member's uid; single() throws on none or several.
        val ad = documents("sponsoredAds", "purchaserFirebaseUID", uid).single()
        // A member's request is saved awaiting payment, not active.
        assertEquals("pendingPayment", ad.getString("status"))
        assertEquals(listOf("Sam Detailing", "Spring wash", "sam@shop.example", "Ten percent off", "https://sam.example", "Calgary", "Contact Sponsor"),
            listOf("businessName", "headline", "contactEmail", "body", "websiteURL", "city", "callToAction").map { ad.getString(it) })
        // The saved imageURL must start with file:, the picked file's local address; the URL is
        // the failure message.
        assertTrue(ad.getString("imageURL")!!, ad.getString("imageURL")!!.startsWith("file:"))
        device.sponsorsAt("Your Requests")
        // The request row shows city and province, then the status capitalised after a bullet.
        device.shows("Spring wash", "Calgary, Alberta • PendingPayment")
    }

    @Test
    fun aRequestWithoutBusinessNameHeadlineOrEmailShowsTheMessageAndSavesNothing() {
        val device = signUp("sponsor2@example.com", "sponsor_two")
        device.sponsorsAt("Request Sponsor Slot")
        device.fill("Business name" to "Sam Detailing", "Headline" to "Spring wash")
        device.tap("Send Request")
        // The message shows while the two typed fields keep their values.
        device.shows("Add a business name, headline, and contact email.", "Business name: Sam Detailing", "Headline: Spring wash")
        // Nothing is written under this member's uid.
        assertTrue(documents("sponsoredAds", "purchaserFirebaseUID", auth.currentUser!!.uid).isEmpty())
    }

    @Test
    fun anAdminCreatesAnAdThatRunsThirtyDaysFromNow() {
        val device = admin()
        device.sponsorsAt("Create Sponsor Ad")
        // Only business name and website are typed; the created ad is expected to get the headline
        // "Community partner offer".
        device.fill("Business name" to "Krew Tires", "Website" to "https://tires.example")
        device.tap("Create Ad")
        val ad = documents("sponsoredAds", "businessName", "Krew Tires").single()
        assertEquals("active", ad.getString("status"))
        assertEquals("Community partner offer", ad.getString("headline"))
        val days = Duration.between(ad.getTimestamp("startsAt")!!.toDate().toInstant(), ad.getTimestamp("endsAt")!!.toDate().toInstant())
        // startsAt to endsAt must be 30 days; Duration.toDays truncates, so 30 days and some hours
        // also pass.
        assertEquals(30, days.toDays())
        device.sponsorsAt("Community partner offer")
        // The admin sees Approve and Pause on the ad.
        device.shows("[Approve]", "[Pause]")
    }

    @Test
    fun membersSeeActiveAdsAndTheirOwnRequestsAndAdminsThePendingOnes() {
        // One active and one pending ad of Riley's, to check who sees which.
        rileysAd("ad-on", "Vinyl wraps", "active")
        rileysAd("ad-wait", "Ceramic coating", "pendingPayment")
        val member = signUp("sponsor3@example.com", "sponsor_three")
        member.sponsorsAt("Vinyl wraps")
        member.shows("Calgary, Alberta • Active")
        // A member sees only the active ad, with no request list and no admin buttons.
        assertFalse("Ceramic coating" in member.screen())
        assertFalse("Your Requests" in member.screen())
        assertFalse("[Approve]" in member.screen())
        // The member's device is closed and auth signed out before admin is called.
        Device.closeAll()
        auth.signOut()
        val admin = admin()
        // The admin reaches the Pending Payment section first, then the pending ad itself.
        admin.sponsorsAt("Pending Payment")
        admin.sponsorsAt("Ceramic coating")
        // Reads the device's viewModel directly: of the loaded ads only ad-wait has status
        // pendingPayment.
        assertEquals(listOf("ad-wait"), admin.viewModel.sponsoredAds.filter { it.status.value == "pendingPayment" }.map { it.id })
    }

    @Test
    fun anAdminActivatesPausesAndDeletesAnAd() {
        rileysAd("ad-req", "Ceramic coating", "pendingPayment")
        val device = admin()
        device.sponsorsAt("[Approve]")
        device.tap("Approve")
        // Once approved, the ad is no longer pending.
        device.sponsorsAt("No pending sponsor requests")
        val active = ad("ad-req")
        assertEquals("active", active.getString("status"))
        // Approval also sets a 30-day run from startsAt to endsAt.
        assertEquals(30, Duration.between(active.getTimestamp("startsAt")!!.toDate().toInstant(), active.getTimestamp("endsAt")!!.toDate().toInstant()).toDays())
        device.sponsorsAt("[Pause]")
        device.tap("Pause")
        device.shows("Calgary, Alberta • Paused")
        assertEquals("paused", ad("ad-req").getString("status"))
        // Delete is reached by scrolling the ad's buttons right.
        device.scroll("right")
        device.tap("Delete")
        // With its only ad deleted the hub shows the empty active list.
        device.shows("No active sponsors yet")
        assertFalse(ad("ad-req").exists())
    }

    @Test
    fun anAdsWebsiteButtonOpensItsAddress() {
        rileysAd("ad-web", "Vinyl wraps", "active")
        val device = signUp("sponsor4@example.com", "sponsor_four")
        device.sponsorsAt("[Visit]")
        device.tap("Visit")
        // Robolectric records activities that were started; nextStartedActivity takes the latest
        // one off that record.
        val opened = shadowOf(device.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The intent's data is the ad's websiteURL exactly as stored.
        assertEquals("https://wraps.example", opened.dataString)
    }
}
