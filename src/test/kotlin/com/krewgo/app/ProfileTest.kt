/*
 * Covers the profile screens. The tests edit one's own header and upload avatar and cover images.
 * They follow, mute and message another member, and they manage the garage. Each check reads the
 * server's users, userPrivate or chats documents, or the view model's lists, after the tap. The
 * @Before step signs out and seeds Pia, a second member with one post, so the feed offers her name
 * as the way into her profile.
 */
package com.krewgo.app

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
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ProfileTest {
    private val auth = FirebaseAuth.getInstance()
    private val db = FirebaseFirestore.getInstance()

    /** Signed out, and another member, Pia, with one post on the server. */
    @Before
    fun signedOutWithPia() {
        auth.signOut()
        // Pia's user document comes from a JSON seed keyed by document path. Her post is written
        // separately and points to her through authorID.
        db.seed("""{"users/pia8": {"localID": "pia8", "name": "Pia Pilot", "handle": "pia", "bio": "Rally fan", "car": "WRX",
            "country": "Canada", "provinceOrState": "Quebec"}}""")
        db.collection("posts").document("pia-post").set(mapOf(
            "localID" to "pia-post", "authorID" to "pia8", "kind" to "thought", "body" to "Gravel stage today", "createdAt" to Date(),
        ))
    }

    @After
    fun close() = Device.closeAll()


    @Test
    fun ownProfileShowsTheHeaderAndTabsAndTheEditFormSavesToUsers() {
        val device = signUp("prof1@example.com", "prof_one")
        device.tap("Profile")
        device.shows("Dana Driver", "@prof_one", "Civic • ", "Posts", "Followers", "Following", "[Edit profile]", "[Posts] (on)", "No posts yet.")
        device.tap("Events")
        device.scroll("down")
        device.shows("Events", "No events yet")
        device.scroll("up")
        device.tap("Edit profile")
        device.type("Name", "Dana D")
        device.type("Bio", "Track days")
        device.type("Car", "Integra")
        device.type("Province / State", "Yukon")
        device.tap("Save")
        // The edited province is shown before the country, which keeps its sign-up value, as
        // "Yukon, Canada".
        device.shows("Dana D", "Track days", "Integra • Yukon, Canada")
        val saved = document("users/${auth.currentUser!!.uid}")
        assertEquals("Dana D", saved.getString("name"))
        assertEquals("Track days", saved.getString("bio"))
        assertEquals("Integra", saved.getString("car"))
        assertEquals("Yukon", saved.getString("provinceOrState"))
    }

    @Test
    fun avatarAndCoverArePickedUploadedSavedAndInTheUsersList() {
        val device = signUp("prof2@example.com", "prof_two")
        device.tap("Profile")
        device.tap("Change avatar")
        device.pick(png("avatar"))
        device.tap("Profile menu")
        device.tap("Change cover")
        device.pick(png("cover"))
        device.settle()
        val uid = auth.currentUser!!.uid
        val saved = document("users/$uid")
        // Each uploaded image's URL contains its storage path under the member's uid.
        assertTrue(saved.getString("profileImageURL")!!, "profileImages/$uid/avatar.jpg" in saved.getString("profileImageURL")!!)
        assertTrue(saved.getString("coverImageURL")!!, "profileImages/$uid/cover.jpg" in saved.getString("coverImageURL")!!)
        // The members list in the view model takes the same URLs as the saved document.
        val listed = device.viewModel.users.first { it.firebaseUid == uid }
        assertEquals(saved.getString("profileImageURL"), listed.profileImageUrl)
        assertEquals(saved.getString("coverImageURL"), listed.coverImageUrl)
    }

    @Test
    fun followFromAPostsAuthorChangesBothUsersAndNotifiesThenUnfollows() {
        val device = signUp("prof3@example.com", "prof_three")
        device.tap("Pia Pilot")
        device.shows("@pia", "Rally fan", "WRX • Quebec, Canada", "[Follow]", "[Message]", "Gravel stage today")
        device.tap("Follow")
        device.shows("[Following]")
        val me = auth.currentUser!!.uid
        // Following updates both sides: Pia's followerUIDs and followers count, and the follower's
        // followingUIDs.
        assertEquals(listOf(me), document("users/pia8").get("followerUIDs"))
        assertEquals(1L, document("users/pia8").getLong("followers"))
        assertEquals(listOf("pia8"), document("users/$me").get("followingUIDs"))
        val notes = documents("userNotifications", "recipientUID", "pia8")
        assertTrue(notes.any { it.getString("title") == "New follower" })
        device.tap("Following")
        device.shows("[Follow]")
        assertEquals(emptyList<String>(), document("users/pia8").get("followerUIDs"))
        // Unfollowing empties the list and returns the count to 0, rather than removing the
        // fields.
        assertEquals(0L, document("users/pia8").getLong("followers"))
    }

    @Test
    fun mutingAUserTakesTheirPostsOffTheFeedAndSavesTheListThenUnmuting() {
        val device = signUp("prof4@example.com", "prof_four")
        device.tap("Pia Pilot")
        device.shows("Gravel stage today")
        device.tap("Mute")
        device.shows("[Unmute]")
        // Muting removes Pia's post from the profile screen at once.
        assertFalse("Gravel stage today" in device.screen())
        // The muted list is kept in userPrivate, not in the public users document.
        assertEquals(listOf("pia8"), document("userPrivate/${auth.currentUser!!.uid}").get("mutedUIDs"))
        device.tap("Unmute")
        device.shows("[Mute]", "Gravel stage today")
        assertEquals(emptyList<String>(), document("userPrivate/${auth.currentUser!!.uid}").get("mutedUIDs"))
        device.back()
        device.shows("[Feed] (on)", "Gravel stage today")
    }

    @Test
    fun messageOpensTheDirectChatBetweenTheTwoAndAgainTheSameOne() {
        val device = signUp("prof5@example.com", "prof_five")
        device.tap("Pia Pilot")
        device.tap("Message")
        device.shows("[Activity] (on)", "Chat", "No messages yet", "Message: ____", "[Send] (disabled)")
        val me = auth.currentUser!!.uid
        val chat = device.viewModel.chats.single { it.title == "@pia" }
        // memberUIDs holds the two uids in sorted order.
        assertEquals(listOf(me, "pia8").sorted(), document("chats/${chat.id}").get("memberUIDs"))
        device.type("Message", "Nice WRX")
        device.tap("Send")
        device.shows("@prof_five", "Nice WRX")
        device.back()
        device.tap("Feed")
        device.tap("Pia Pilot")
        device.tap("Message")
        device.shows("Nice WRX")
        // Messaging Pia a second time reopens the same chat: the view model and the server each
        // hold one chat titled "@pia".
        assertEquals(listOf(chat.id), device.viewModel.chats.filter { it.title == "@pia" }.map { it.id })
        assertEquals(1, documents("chats", "title", "@pia").size)
    }

    @Test
    fun garageAddsCarsWithTheirSpecsAndPhotoMakesAnotherMainAndRemovesOne() {
        val device = signUp("prof6@example.com", "prof_six")
        device.tap("Profile")
        device.tap("Garage")
        device.scroll("down")
        // The spec fields open with these values filled in. Transmission is never typed, so 6MT
        // carries into every car below.
        device.shows("Horsepower: 276 hp", "Transmission: 6MT", "Drive: FWD")
        device.type("Horsepower", "181 hp")
        device.type("Drive", "RWD")
        device.scroll("down")
        device.type("Mods", "Coilovers")
        device.tap("Add Car")
        // Adding with no car name shows an error and adds nothing.
        device.shows("No cars yet.", "Add a vehicle name.")
        device.tap("OK")
        device.type("Car name", "Miata")
        device.tap("Car photo")
        device.pick(png("miata"))
        device.tap("Add Car")
        device.scroll("down")
        device.type("Car name", "S2000")
        device.type("Horsepower", "237 hp")
        device.tap("Add Car")
        device.settle()
        val uid = auth.currentUser!!.uid
        @Suppress("UNCHECKED_CAST")
        fun garage() = document("users/$uid").get("garage") as List<Map<String, Any?>>
        assertEquals(listOf("Miata", "S2000"), garage().map { it["name"] })
        // The second car gets RWD without Drive being typed again, so the form keeps that value
        // after an add.
        assertEquals(listOf("181 hp" to "RWD", "237 hp" to "RWD"), garage().map { it["horsepower"] to it["driveMode"] })
        assertTrue(garage()[0]["photoURL"].toString(), "garageImages/$uid/" in garage()[0]["photoURL"].toString())
        device.shows("Miata", "181 hp · 6MT · RWD", "Coilovers", "S2000", "237 hp · 6MT · RWD")
        device.shows("(Miata)")
        device.tap("Make main")
        // Make main moves S2000 to the front of the garage and sets it as the profile's car.
        assertEquals(listOf("S2000", "Miata"), garage().map { it["name"] })
        assertEquals("S2000", document("users/$uid").getString("car"))
        device.tap("Delete")
        // The tapped Delete removes S2000, the car now listed first, which leaves only the Miata.
        assertEquals(listOf("Miata"), garage().map { it["name"] })
    }
}
