/*
 * Robolectric tests of the Settings update check against the appConfig/release document, for a
 * build shown as 0.14.0 (14). Before each test the network is enabled and the release document
 * deleted, so each test writes its own. checkForUpdate signs a new account up, scrolls Settings to
 * the Check button and confirms the card. It then runs an optional step and taps Check, and the
 * tests read the outcome on screen. After each test the devices close and the network is enabled
 * again.
 */
package com.krewgo.app

import android.content.Intent
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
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

/** Settings' update check: "Check" reads appConfig/release and compares its androidVersionCode with this build's, 14. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class UpdateCheckTest {
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun signedOutAndOnline() {
        FirebaseAuth.getInstance().signOut()
        db.enableNetwork()
        db.collection("appConfig").document("release").delete()
    }

    @After
    fun close() {
        Device.closeAll()
        // Re-enabled because aFailedReadShowsItsMessage turns the network off.
        db.enableNetwork()
    }

    /** A new account, then Settings scrolled to its update card, then "Check" (after [beforeCheck]). */
    private fun checkForUpdate(username: String, beforeCheck: () -> Unit = {}): Device {
        // The same steps as signUp, with the e-mail made from the username.
        val device = Device.launch().apply { settle() }
        device.tap("Create account")
        listOf("Email" to "$username@example.com", "Password" to "secret12", "Name" to "Dana Driver", "Username" to username, "Car" to "Civic")
            .forEach { (label, value) -> device.type(label, value) }
        device.scroll("down")
        device.tap("Create account")
        device.tap("Settings")
        // Scrolls down at most ten times until the Check button shows.
        repeat(10) { if ("[Check]" !in device.screen()) device.scroll("down") }
        val card = device.screen()
        // The card must show this build as 0.14.0 (14) before any check; the whole screen is the
        // failure message.
        assertTrue(card, "0.14.0 (14)" in card && "Check whether a newer build is available." in card)
        // Runs after the card is reached and just before Check, so the offline test cuts the
        // network only for the read.
        beforeCheck()
        device.tap("Check")
        return device
    }

    @Test
    fun aNewerReleaseShowsItsVersionNotesAndADownloadButtonThatOpensItsAddress() {
        // Version code 20 is above this build's 14, so the newer-release path is taken.
        db.seed("""{"appConfig/release": {"androidVersionCode": 20, "androidVersionName": "0.20.0",
            "androidReleaseNotes": "Faster feed and group chats.", "androidDownloadUrl": "https://example.com/krewgo-0.20.0.apk"}}""")
        val device = checkForUpdate("newer_rel")
        val screen = device.screen()
        assertTrue(screen, "0.20.0" in screen && "Faster feed and group chats." in screen)
        assertFalse(screen, "You are on the latest release." in screen)

        device.tap("Download")
        val opened = shadowOf(device.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The Download intent's data is the release's androidDownloadUrl, parsed as a Uri.
        assertEquals(Uri.parse("https://example.com/krewgo-0.20.0.apk"), opened.data)
    }

    @Test
    fun theSameOrAnOlderReleaseShowsUpToDate() {
        // Code 14 equals this build's, which counts as up to date.
        db.collection("appConfig").document("release").set(mapOf("androidVersionCode" to 14, "androidVersionName" to "0.14.0"))
        val device = checkForUpdate("same_rel")
        assertTrue(device.screen(), "You are on the latest release." in device.screen())
        assertFalse(device.screen(), "[Download]" in device.screen())
    }

    @Test
    fun aFailedReadShowsItsMessage() {
        db.collection("appConfig").document("release").set(mapOf("androidVersionCode" to 20, "androidVersionName" to "0.20.0"))
        // The network goes off after the card shows and before Check, so the read fails with
        // Firestore's offline message.
        val device = checkForUpdate("offline_rel") { db.disableNetwork() }
        assertTrue(device.screen(), "Failed to get document because the client is offline." in device.screen())
        // A failed read shows no version from the release document.
        assertFalse(device.screen(), "0.20.0" in device.screen())
    }
}
