/*
 * Shared test helpers and Robolectric tests of the signed-in app. signUp launches a Device, fills
 * the create-account form with a fixed password and profile, and submits it; most tests start from
 * it. document idles the main looper and Device.exists calls settle before either reads its read
 * task's result. The tests cover the tab bar and back navigation, the settings session card,
 * sign-out then sign-in, a blocked profile, and account deletion with a wrong then a right
 * password. Every test begins with FirebaseAuth signed out and closes every Device afterwards.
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
import java.io.File
import java.util.Base64

/** A new account made through the signed-out screen's form; the device shows the signed-in app. */
fun signUp(email: String, username: String): Device = Device.launch().apply {
    // settle runs before the first tap; StartTest shows the first screen reads "Loading community"
    // until it does.
    settle()
    // This first "Create account" tap is the form's switch; the second, after scrolling down,
    // submits the filled form.
    tap("Create account")
    // Every account made here has the password secret12, which the sign-in and delete tests type
    // back in.
    fill("Email" to email, "Password" to "secret12", "Name" to "Dana Driver", "Username" to username, "Car" to "Civic")
    scroll("down")
    tap("Create account")
}

/**
 * Makes one type call per label/value pair, in the order given.
 */
fun Device.fill(vararg fields: Pair<String, String>) = fields.forEach { (label, value) -> type(label, value) }

/** The document at [path] ("collection/id") as the server has it now. */
fun document(path: String): DocumentSnapshot = FirebaseFirestore.getInstance().collection(path.substringBefore("/"))
    .document(path.substringAfter("/")).get().also { shadowOf(Looper.getMainLooper()).idle() }.result

/** A 1x1 PNG file, to answer the photo picker with. */
fun png(name: String): File = File.createTempFile(name, ".png").apply { writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")) }

/**
 * Reads the screen once and asserts each text is in it; a failure message is the missing text
 * followed by the whole screen.
 */
fun Device.shows(vararg texts: String) = screen().let { s -> texts.forEach { assertTrue("$it in\n$s", it in s) } }

/** Settings, scrolled until [text] shows. */
fun Device.settingsAt(text: String) {
    tap("Settings")
    // Scrolls down at most six times, stopping once [text] shows; it does not fail if the text
    // never appears, leaving that to the caller's next step.
    repeat(6) { if (text !in screen()) scroll("down") }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SignedInTest {
    /**
     * The default FirebaseAuth; tests read its currentUser for the sign-in state and the new
     * account's uid.
     */
    private val auth = FirebaseAuth.getInstance()

    /**
     * Every test starts signed out so that signUp meets the signed-out screen.
     */
    @Before
    fun signedOut() = auth.signOut()

    @After
    fun close() = Device.closeAll()

    @Test
    fun tabsAndScreensOpenAndBackReturnsHome() {
        val device = signUp("tabs@example.com", "tabs_t")
        device.shows("[Feed] (on)", "[New post]")
        device.tap("Discover")
        device.shows("[Discover] (on)")
        device.tap("Profile")
        device.shows("@tabs_t")
        device.tap("Notifications")
        device.shows("Notifications", "[Mark Read]", "[Clear]", "[Test]")
        // Back from Notifications returns to the Profile tab it was opened from.
        device.tap("Back")
        device.shows("[Profile] (on)", "@tabs_t")
        device.tap("Feed")
        device.tap("New post")
        device.shows("New post", "[Back]")
        // The system back from New post returns to the Feed tab.
        device.back()
        device.shows("[Feed] (on)", "[New post]")
    }

    @Test
    fun settingsShowsTheSessionCard() {
        val device = signUp("card@example.com", "card_c")
        device.tap("Settings")
        // The card shows the signed-in user's uid as well as name and handle.
        device.shows("Account", "Dana Driver", "@card_c", auth.currentUser!!.uid)
    }

    @Test
    fun signOutClearsTheSessionAndSigningInBringsBackTheProfile() {
        val device = signUp("out@example.com", "out_o")
        device.settingsAt("[Delete account]")
        // The first Sign out opens a "Sign out?" confirmation; the second tap, inside it, signs
        // out.
        device.tap("Sign out")
        device.shows("Sign out?")
        device.tap("Sign out")
        device.shows("[Forgot password?]")
        assertNull(auth.currentUser)
        device.type("Email", "out@example.com")
        device.type("Password", "secret12")
        device.tap("Sign in #2")
        device.tap("Settings")
        device.shows("Dana Driver", "@out_o")
    }

    @Test
    fun aBlockedProfileShowsTheBlockedScreenWithItsReasonAndSignsOut() {
        // The account is made through the UI, then auth is signed out and every Device closed, so
        // the block is written while no app runs.
        signUp("blocked@example.com", "blocked_b")
        val uid = auth.currentUser!!.uid
        auth.signOut()
        Device.closeAll()
        // Marks the profile blocked with a reason directly in Firestore; the next sign-in is
        // expected to show both.
        FirebaseFirestore.getInstance().collection("users").document(uid)
            .update(mapOf("isBlocked" to true, "blockReason" to "Spam in the regional chat."))
        val device = Device.launch().apply { settle() }
        device.type("Email", "blocked@example.com")
        device.type("Password", "secret12")
        device.tap("Sign in #2")
        device.shows("This account is blocked", "Spam in the regional chat.")
        // The blocked screen replaces the app: no Feed tab is drawn.
        assertFalse("[Feed]" in device.screen())
        // This Sign Out, with a capital O, signs out with no confirmation step before the sign-in
        // form shows.
        device.tap("Sign Out")
        device.shows("[Forgot password?]")
        assertNull(auth.currentUser)
    }

    @Test
    fun deleteAccountRefusesAWrongPasswordThenRemovesTheAccountAndItsData() {
        val device = signUp("gone@example.com", "gone_g")
        val uid = auth.currentUser!!.uid
        val db = FirebaseFirestore.getInstance()
        // Each collection that deletion must clear, mapped to the field holding the owner's uid.
        val owned = mapOf("posts" to "authorFirebaseUID", "marketplaceListings" to "sellerFirebaseUID",
            "sponsoredAds" to "purchaserFirebaseUID", "userNotifications" to "recipientUID")
        for ((collection, field) in owned) {
            // Each collection gets one document owned by this uid and one owned by "someone-else",
            // so the test can check that only the user's own go.
            db.collection(collection).document("$collection-mine").set(mapOf(field to uid))
            db.collection(collection).document("$collection-other").set(mapOf(field to "someone-else"))
        }
        // A private document keyed by the uid, also expected gone after deletion.
        db.collection("userPrivate").document(uid).set(mapOf("searchPostalCode" to "M5V"))
        device.settingsAt("[Delete account]")
        device.tap("Delete account")
        device.type("Password", "wrong-password")
        // DELETE is typed with the wrong password, so only the password can cause the refusal.
        device.type("Type DELETE to confirm", "DELETE")
        device.tap("Delete")
        device.shows("The password is invalid.")
        // After the refusal the same user is still signed in, and the profile and an owned post
        // remain.
        assertEquals(uid, auth.currentUser?.uid)
        assertTrue(device.exists("users", uid) && device.exists("posts", "posts-mine"))

        // Only the password is retyped before the second Delete.
        device.type("Password", "secret12")
        device.tap("Delete")
        device.shows("[Forgot password?]")
        assertNull(auth.currentUser)
        // The profile, the private document, the handle document (keyed by username "gone_g", not
        // uid) and each "-mine" document must all be gone.
        for ((collection, id) in listOf("users" to uid, "userPrivate" to uid, "handles" to "gone_g") + owned.keys.map { it to "$it-mine" }) {
            assertFalse("$collection/$id", device.exists(collection, id))
        }
        // Other users' documents in the same collections must survive.
        assertTrue(owned.keys.all { device.exists(it, "$it-other") })
    }

    /**
     * Starts the read, lets the device settle, then reads the task's result; Task.getResult throws
     * if the task has not yet completed.
     */
    private fun Device.exists(collection: String, id: String): Boolean {
        val read = FirebaseFirestore.getInstance().collection(collection).document(id).get()
        settle()
        return read.result.exists()
    }
}
