/*
 * Checks the first launch while signed out. The device first reads "Loading community", and after
 * settle shows the sign-in form with its switch, e-mail, password and Apple and Google buttons.
 * Tapping the switch's "Create account" side swaps in the account fields and drops "Forgot
 * password?".
 */
package com.krewgo.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartTest {
    @Before
    fun signedOut() = FirebaseAuth.getInstance().signOut()

    @After
    fun close() = Device.closeAll()

    @Test
    fun startsOnTheSignedOutScreenWhoseSwitchChangesTheForm() {
        val device = Device.launch()
        // firstScreen is compared before settle runs.
        assertEquals("Loading community", device.firstScreen)
        device.settle()
        val signIn = device.screen()
        for (shown in listOf("[Sign in] (on)", "[Create account] (off)", "Email: ", "Password: ", "[Forgot password?]",
            "[A Continue with Apple]", "[G Continue with Google]")) {
            assertTrue("$shown in\n$signIn", shown in signIn)
        }
        // Username appears only on the create-account form.
        assertFalse("Username: " in signIn)

        device.tap("Create account")
        val create = device.screen()
        for (shown in listOf("[Create account] (on)", "Name: ", "Username: ", "Car: ", "[Country: Canada]", "[Province / State: Alberta]")) {
            assertTrue("$shown in\n$create", shown in create)
        }
        // The create form carries country and province pickers preset to Canada and Alberta.
        assertFalse("[Forgot password?]" in create)
    }
}
