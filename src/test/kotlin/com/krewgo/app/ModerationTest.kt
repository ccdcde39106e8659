/*
 * Drives the moderation flows end to end on a Robolectric device. A member signs up, posts and
 * signs out. An admin then reports that post and works the report card and the members list, and
 * each step is checked both on screen and in the server's users and reports documents. The
 * top-level helpers build the sessions the tests need. The @Before step clears posts and reports
 * and resets every member's restriction flags, so earlier tests' leftovers never appear in the
 * filters, and every test ends by closing all devices.
 */
package com.krewgo.app

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signs out through Settings; the device shows the signed-out screen. */
fun Device.signOutFromSettings() {
    // Settings is opened at the delete-account entry, where the sign-out control sits. "Sign out"
    // is tapped twice, because one tap does not reach the signed-out screen this helper promises.
    settingsAt("[Delete account]")
    tap("Sign out")
    tap("Sign out")
}

/** Signs [email] in through the signed-out screen's form. */
fun signIn(email: String): Device = Device.launch().apply {
    // Settling first lets the signed-out form appear before any field is typed into.
    settle()
    type("Email", email)
    type("Password", "secret12")
    tap("Sign in #2")
}

/** An admin: an account of the app's admin list ([email]), made through the form once a run (by whichever test comes first), then signed in. */
fun admin(email: String = "owner@garagehub.example", username: String = "mod_owner"): Device {
    // Only the first call in a run creates the account. If the feed is not shown, the account
    // already exists, so the device is closed and the same email is signed in through the form
    // instead.
    val device = signUp(email, username)
    if ("[Feed]" in device.screen()) return device
    Device.closeAll()
    return signIn(email)
}

/** users/<uid> as the server has it now. */
fun userDocument(uid: String): DocumentSnapshot = document("users/$uid")

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ModerationTest {
    private val auth = FirebaseAuth.getInstance()

    /** No posts or reports, and no member banned, blocked or removed (other tests leave some), so the filters show this test's member alone. */
    @Before
    fun signedOutWithoutPostsReportsOrRestrictedMembers() {
        // Posts and reports are removed first, so the report lookups by reason below find exactly
        // one document.
        signedOutWithRiley("posts", "reports")
        // get() returns a task; idling the main looper runs the pending work so that .result holds
        // the snapshot when it is read.
        val users = FirebaseFirestore.getInstance().collection("users").get().also { shadowOf(Looper.getMainLooper()).idle() }.result
        // All three flags are cleared on every user document, restricted or not, so no member from
        // another test passes the Banned, Blocked or Removed filters.
        users.documents.forEach { it.reference.update(mapOf("isBanned" to false, "isBlocked" to false, "isDeleted" to false)) }
        // The queued updates are flushed here, before the test body reads anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun close() = Device.closeAll()

    /** A member ([email]) posts [text] and signs out; the admin reports the post and opens the admin screen. Returns the admin's device and the member's uid. */
    private fun adminWithAReportedMember(email: String, username: String, text: String): Pair<Device, String> {
        val member = signUp(email, username)
        member.newPost(text)
        // The uid is taken while the member is still signed in, because signing out clears
        // currentUser.
        val uid = auth.currentUser!!.uid
        member.signOutFromSettings()
        // Closing every device means admin() starts from a fresh launch.
        Device.closeAll()
        val device = admin()
        // The member's post is reported with the reason "Spam or scam". Later tests look the
        // report up by that reason.
        device.tap("0 #2")
        device.tap("More")
        device.tap("Spam or scam")
        device.tap("Report")
        // Back leaves the post, and Profile then Admin opens the admin screen, where the report
        // list is expected to be selected.
        device.back()
        device.tap("Profile")
        device.tap("Admin #2")
        return device to uid
    }

    @Test
    fun anAdminSeesEachReportWithItsReasonDetailsReporterAndPost() {
        val (device, _) = adminWithAReportedMember("mod-list@example.com", "mod_list", "Cheap parts DM me")
        // The reporter's handle is read from the admin's own current user, so the line matches
        // whichever session admin() produced.
        device.shows("[Reports] (on)", "Spam or scam", "@mod_list · reported by @" + device.viewModel.currentUser!!.handle, "[Open]", "Cheap parts DM me",
            "Reported from Android.", "[Reviewed]", "[Dismiss]", "[Ban author]")
    }

    @Test
    fun reviewDismissAndBanTheAuthorReachTheServerThenUnban() {
        val (device, uid) = adminWithAReportedMember("mod-ban@example.com", "mod_ban", "Spam again")
        // status() re-reads the server each time, and single() depends on @Before having removed
        // every other report.
        fun status() = documents("reports", "reason", "Spam or scam").single().getString("status")
        device.tap("Reviewed")
        device.shows("[Reviewed]")
        assertEquals("reviewed", status())
        device.tap("Dismiss")
        device.shows("[Dismissed]")
        assertEquals("dismissed", status())
        // Banning the author also moves the report to "actioned", after the earlier moves to
        // "reviewed" and "dismissed".
        device.tap("Ban author")
        device.shows("[Actioned]", "[Unban author]")
        assertEquals("actioned", status())
        val banned = userDocument(uid)
        assertEquals(true, banned.getBoolean("isBanned"))
        assertEquals("Report: Spam or scam", banned.getString("banReason"))
        // The milliseconds left until banExpiresAt are turned into days (/3,600,000 for hours, /24
        // for days). A seven-day ban read moments after the tap gives about 6.9999. The 6.99 floor
        // allows 0.01 day, about 14.4 minutes, of delay.
        val days = (banned.getTimestamp("banExpiresAt")!!.toDate().time - System.currentTimeMillis()) / 3_600_000.0 / 24
        assertTrue("$days", days > 6.99 && days <= 7.0)
        device.tap("Unban author")
        device.shows("[Ban author]")
        assertEquals(false, userDocument(uid).getBoolean("isBanned"))
        // Unbanning removes banExpiresAt from the document rather than leaving a date in it.
        assertNull(userDocument(uid).get("banExpiresAt"))
    }

    /** The reported author banned from the report card, then the members list showing only those of [standings] (All off). */
    private fun Device.restrictedMembers(vararg standings: String = arrayOf("Banned", "Blocked", "Removed")) {
        tap("Ban author")
        tap("Members")
        shows("[All] (on)", "[Active] (off)")
        // Each tapped standing is turned on, and "All" is tapped last to turn it off, so only
        // members with the chosen standings are listed.
        for (standing in listOf(*standings, "All")) tap(standing)
        shows("[All] (off)")
    }

    @Test
    fun membersAreFilteredBannedBlockedAndRemovedAndABlockedMemberIsShownTheBlockedScreen() {
        val (device, uid) = adminWithAReportedMember("mod-block@example.com", "mod_block", "Hidden when blocked")
        device.restrictedMembers()
        device.shows("@mod_block   [Banned]", "[Unban]", "[Block]", "[Remove]")
        // The admin holds none of the standings, so their handle must be absent from the filtered
        // list.
        assertFalse("@" + device.viewModel.currentUser!!.handle in device.screen())
        device.tap("Block")
        device.shows("@mod_block   [Blocked]")
        assertEquals(true, userDocument(uid).getBoolean("isBlocked"))
        device.tap("Unban")
        // After the unban the member is still listed, because Blocked is still selected, and the
        // row now offers "Ban 7d".
        device.shows("@mod_block   [Blocked]", "[Ban 7d]")
        assertEquals(false, userDocument(uid).getBoolean("isBanned"))
        device.tap("Ban 7d")
        assertEquals(true, userDocument(uid).getBoolean("isBanned"))
        device.tap("Unblock")
        device.shows("@mod_block   [Banned]")
        assertEquals(false, userDocument(uid).getBoolean("isBlocked"))
        device.tap("Remove")
        device.shows("@mod_block   [Removed]")
        assertEquals(true, userDocument(uid).getBoolean("isDeleted"))
        device.tap("Restore")
        device.shows("@mod_block   [Banned]")
        assertEquals(false, userDocument(uid).getBoolean("isDeleted"))
        // The member is blocked again, so the feed check below runs against a blocked author.
        device.tap("Block")
        device.back()
        device.tap("Feed")
        assertFalse("Hidden when blocked" in device.screen())
        device.signOutFromSettings()
        Device.closeAll()
        // A fresh sign-in by the blocked member is shown the blocked screen instead of the app.
        signIn("mod-block@example.com").shows("This account is blocked")
    }

    @Test
    fun anAdminAddsAndRemovesARoleWhoseBadgeShowsOnTheProfile() {
        val (device, uid) = adminWithAReportedMember("mod-role@example.com", "mod_role", "Verify me")
        // Only the Banned filter is chosen, which the member meets after Ban author.
        device.restrictedMembers("Banned")
        device.tap("Verified")
        device.shows("[Verified] (on)")
        // Roles are stored as a list of lowercase names.
        assertEquals(listOf("verified"), userDocument(uid).get("roles"))
        device.tap("Unban")
        device.back()
        device.tap("Feed")
        device.tap("@mod_role")
        device.shows("@mod_role", "[Verified]")
        device.back()
        device.tap("Profile")
        device.tap("Admin #2")
        // The members screen reopens with All on (the helper asserts it), so the Banned filter
        // must be set again before the member's row can be found.
        device.restrictedMembers("Banned")
        device.tap("Verified")
        // Tapping Verified a second time removes the role, which leaves an empty list rather than
        // no field.
        assertEquals(emptyList<String>(), userDocument(uid).get("roles"))
        device.tap("Unban")
    }

    @Test
    fun aMemberWhoIsNotAnAdminHasNoAdminButtonAndNoReports() {
        // A report now exists on the server, so an empty reports list for the next account shows
        // that reports are not loaded for non-admins.
        adminWithAReportedMember("mod-first@example.com", "mod_first", "Reported post")
        Device.closeAll()
        // The admin's session is ended, so the sign-up below runs as a new account that is not on
        // the admin list.
        auth.signOut()
        val device = signUp("mod-plain@example.com", "mod_plain")
        device.tap("Profile")
        device.shows("[Settings]   [Share]")
        assertFalse("[Admin]" in device.screen())
        assertTrue(device.viewModel.reports.isEmpty())
    }
}
