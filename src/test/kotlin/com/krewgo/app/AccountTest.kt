/*
 * Drives the account screens through Device on Robolectric against FirebaseAuth and
 * FirebaseFirestore. Every test starts signed out and closes all launched devices at the end. To
 * return to the sign-in screen, a test signs out and launches a new Device. createAccount fills
 * and submits the sign-up form with one shared password, which later sign-ins reuse.
 */
package com.krewgo.app

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AccountTest {
    private val auth = FirebaseAuth.getInstance()

    @Before
    fun signedOut() = auth.signOut()

    @After
    fun close() = Device.closeAll()

    /**
     * The first tap opens the form from the sign-in screen. The scroll then brings the submit
     * button, which has the same label, into view.
     */
    private fun Device.createAccount(email: String, username: String) {
        tap("Create account")
        fill("Email" to email, "Password" to "secret12", "Name" to "Dana Driver", "Username" to username, "Car" to "Civic")
        scroll("down")
        tap("Create account")
    }

    @Test
    fun signInShowsAWrongPasswordAndThenSignsIn() {
        Device.launch().apply { settle() }.createAccount("sam@example.com", "sam_s")
        auth.signOut()
        val device = Device.launch().apply { settle() }
        device.fill("Email" to "sam@example.com", "Password" to "wrong-password")
        device.tap("Sign in #2")
        assertTrue(device.screen(), "The password is invalid." in device.screen())
        // The rejected attempt must leave nobody signed in, so only the password is refilled
        // before the retry.
        assertNull(auth.currentUser)

        device.fill("Password" to "secret12")
        device.tap("Sign in #2")
        assertTrue(device.screen(), "[Notifications]" in device.screen())
    }

    @Test
    fun forgotPasswordSendsTheResetMailOnlyToAValidAddress() {
        val device = Device.launch().apply { settle() }
        device.fill("Email" to "nobody")
        device.tap("Forgot password?")
        assertTrue(device.screen(), "Enter a valid email address." in device.screen())

        Device.launch().apply { settle() }.createAccount("lee@example.com", "lee_l")
        auth.signOut()
        val again = Device.launch().apply { settle() }
        // The address carries spaces on both sides, and the reset must be sent to the trimmed
        // address.
        again.fill("Email" to " lee@example.com ")
        again.tap("Forgot password?")
        assertEquals("lee@example.com", auth.sentPasswordResets.last())
    }

    @Test
    fun aTakenUsernameCreatesNothingAndAFreeOneMakesOneProfileWithIt() {
        val db = FirebaseFirestore.getInstance()
        db.collection("handles").document("taken_t").set(mapOf("firebaseUID" to "someone-else", "handle" to "taken_t"))
        val device = Device.launch().apply { settle() }
        device.createAccount("pat@example.com", "taken_t")
        assertTrue(device.screen(), "Username @taken_t is already taken." in device.screen())
        assertNull(auth.currentUser)

        device.type("Username", "free_f")
        device.tap("Create account")
        // A longer settle lets the sign-up finish its server writes before currentUser is read.
        device.settle(3000)
        val uid = auth.currentUser!!.uid
        val profile = db.collection("users").document(uid).get()
        val handles = db.collection("handles").whereEqualTo("firebaseUID", uid).get()
        // Both reads start before one settle resolves them, so their results are read only after
        // it.
        device.settle()
        assertEquals("free_f", profile.result.getString("handle"))
        assertEquals(listOf("free_f"), handles.result.documents.map { it.id })

        var refused: Exception? = null
        // Calling reserveHandle directly for the taken handle must reject through the error
        // callback. The handle document must stay owned by its first uid.
        device.viewModel.reserveHandle("taken_t", uid, { refused = it }) {}
        device.settle()
        assertEquals("Username @taken_t is already taken.", refused?.message)
        assertEquals("someone-else", document("handles/taken_t").getString("firebaseUID"))
    }
}
