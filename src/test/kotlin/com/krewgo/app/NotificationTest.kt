/*
 * Checks the in-app notification list. Notifications written straight into userNotifications, as
 * another device would write them, or produced by other members' likes and follows, must show for
 * their recipient newest first, count toward the unread badge, be marked read on the server when
 * tapped and open their subject. The tests also cover dropping repeats, the 120-entry cap, the
 * Mark Read, Clear and Test actions, and the FCM token and mute status kept in userPrivate. They
 * further check which private settings are loaded again at sign-in. notify() writes back-dated
 * documents, and the local signIn() signs out and closes every device before signing in again.
 */
package com.krewgo.app

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class NotificationTest {
    private val auth = FirebaseAuth.getInstance()
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun signedOutWithRiley() = com.krewgo.app.signedOutWithRiley("posts", "userNotifications")

    @After
    fun close() = Device.closeAll()

    /** A notification for [uid] written to the server as another device would, [minutesAgo] minutes old. */
    private fun notify(uid: String, id: String, title: String, minutesAgo: Long, read: Boolean = false) =
        db.collection("userNotifications").document(id).set(mapOf(
            "localID" to id, "kind" to "like", "recipientUID" to uid, "actorUID" to "rider", "subjectID" to "r1", "title" to title,
            "message" to "@riley liked your post.", "createdAt" to Date(System.currentTimeMillis() - minutesAgo * 60_000), "isRead" to read,
        ))

    /** The app launched again and [email] signed in through the signed-out screen. */
    private fun signIn(email: String): Device {
        auth.signOut()
        Device.closeAll()
        // The call is qualified to reach the top-level signIn rather than this private overload.
        return com.krewgo.app.signIn(email)
    }

    private fun private(uid: String) = document("userPrivate/$uid")

    @Test
    fun anotherMembersLikeAndFollowAreListedNewestFirstAndATapReadsThemAndOpensTheirSubject() {
        val ann = signUp("ann@example.com", "ann_n")
        ann.newPost("Ann's build")
        val annUid = auth.currentUser!!.uid
        val postId = ann.viewModel.posts.single().id
        auth.signOut()
        Device.closeAll()
        val bob = signUp("bob@example.com", "bob_b")
        // Bob likes Ann's post, then opens her profile through her name and follows her, which
        // gives Ann two unread notifications.
        bob.tap("0")
        bob.tap("Dana Driver")
        bob.tap("Follow")
        val device = signIn("ann@example.com")
        device.shows("[Notifications]   2")
        device.tap("Notifications")
        val screen = device.screen()
        // The follow came after the like, so "New follower" must appear before "New like". The
        // 0-based range also fails if "New follower" is missing (index -1).
        assertTrue(screen, screen.indexOf("New follower") in 0 until screen.indexOf("New like"))
        device.tap("New like")
        device.shows("Post", "Ann's build", "Add a comment")
        // Opening a notification marks its server document read, not only the local copy.
        assertEquals(true, documents("userNotifications", "subjectID", postId).single().getBoolean("isRead"))
        device.back()
        // The badge drops from 2 to 1 after one notification is read.
        device.shows("[Notifications]   1")
        device.tap("Notifications")
        device.tap("New follower")
        device.shows("@bob_b", "[Follow]")
        assertEquals(0, device.viewModel.unreadNotificationCount)
        assertTrue(documents("userNotifications", "recipientUID", annUid).all { it.getBoolean("isRead") == true })
    }

    @Test
    fun aChatMessageNotificationOpensItsChatInTheActivityTab() {
        val device = signUp("chatnote@example.com", "chatnote_c")
        val uid = auth.currentUser!!.uid
        db.collection("chats").document("c-riley").set(mapOf("localID" to "c-riley", "title" to "Riley and me", "scope" to "direct",
            "memberUIDs" to listOf(uid, "rider"), "messages" to emptyList<Any>()))
        db.collection("userNotifications").document("c1").set(mapOf("localID" to "c1", "kind" to "chat", "recipientUID" to uid,
            "actorUID" to "rider", "subjectID" to "c-riley", "title" to "Message from @riley", "message" to "Meet at 8?", "createdAt" to Date()))
        device.tap("Notifications")
        device.tap("Message from @riley")
        // A chat notification switches to the Activity tab and opens the chat named by its
        // subjectID.
        device.shows("[Activity] (on)", "Chat", "Riley Rider", "[Mute]", "Message: ____")
    }

    @Test
    fun aRepeatWithinFiveMinutesIsDroppedAndTheListKeepsTheNewest120() {
        val device = signUp("repeat@example.com", "repeat_r")
        val uid = auth.currentUser!!.uid
        notify(uid, "a1", "New like", 30)
        // a2 comes 2 minutes after a1 with the same title, so it falls inside five minutes and is
        // dropped. a3 comes 27 minutes later and is kept, and the list is newest first: a3, a1.
        notify(uid, "a2", "New like", 28)
        notify(uid, "a3", "New like", 1)
        device.settle()
        assertEquals(listOf("a3", "a1"), device.viewModel.notifications.map { it.id })
        // 125 read notifications are added, aged 101 to 225 minutes, all older than a1. That makes
        // 127, and the newest 120 are a3, a1 and b1 through b118, so b119 and older fall off. Each
        // has its own title, so none counts as a repeat.
        for (i in 1..125) notify(uid, "b$i", "Like $i", 100L + i, read = true)
        device.settle()
        val kept = device.viewModel.notifications
        assertEquals(120, kept.size)
        assertEquals(listOf("a3", "a1", "b1"), kept.take(3).map { it.id })
        assertFalse(kept.any { it.id == "b119" })
        // The badge still reads 2, because every b notification was written already read.
        device.shows("[Notifications]   2")
    }

    @Test
    fun markReadClearAndTestActOnTheListAndTheServer() {
        val device = signUp("marks@example.com", "marks_m")
        val uid = auth.currentUser!!.uid
        notify(uid, "m1", "New like", 2)
        notify(uid, "m2", "New comment", 1)
        device.tap("Notifications")
        device.shows("New comment", "New like", "[Notifications]   2")
        device.tap("Mark Read")
        assertEquals(0, device.viewModel.unreadNotificationCount)
        assertTrue(documents("userNotifications", "recipientUID", uid).all { it.getBoolean("isRead") == true })
        // Clear deletes the recipient's server documents, not only the rows on screen.
        device.tap("Clear")
        assertFalse(device.screen(), "New like" in device.screen())
        assertTrue(documents("userNotifications", "recipientUID", uid).isEmpty())
        // Test adds one unread notification locally, so the badge returns to 1 after Clear emptied
        // the list.
        device.tap("Test")
        device.shows("Test notification", "Notifications are ready in this Android build.", "[Notifications]   1")
    }

    @Test
    fun theDeviceTokenIsSavedAtSignInAndTheMuteSwitchIsSavedWithItsStatus() {
        signUp("token@example.com", "token_t")
        val uid = auth.currentUser!!.uid
        // A token from another device is already stored. Sign-in must append this device's token,
        // not replace the list.
        db.collection("userPrivate").document(uid).set(mapOf("fcmTokens" to listOf("other-device")))
        val device = signIn("token@example.com")
        // The token task finishes only once the device settles.
        val token = FirebaseMessaging.getInstance().token.also { device.settle() }.result
        assertEquals(token, private(uid).getString("currentFCMToken"))
        assertEquals(listOf("other-device", token), private(uid).get("fcmTokens"))
        assertEquals("Authorized", private(uid).getString("notificationAuthorizationStatus"))
        device.settingsAt("Mute push notifications")
        device.tap("Mute push notifications")
        device.shows("Status: Muted")
        assertEquals(true, private(uid).getBoolean("pushNotificationsMuted"))
        // Muting also changes the stored authorization status, which returns to Authorized when
        // unmuted.
        assertEquals("Muted", private(uid).getString("notificationAuthorizationStatus"))
        device.tap("Mute push notifications")
        device.shows("Status: Authorized")
        assertEquals(false, private(uid).getBoolean("pushNotificationsMuted"))
    }

    @Test
    fun savedPostsMutedAndBlockedUsersSearchLocationAndMuteComeBackAtSignIn() {
        rileyPosts("r1", "Riley's build", 10)
        rileyPosts("r2", "Riley's trip", 20)
        val device = signUp("stay@example.com", "stay_s")
        val uid = auth.currentUser!!.uid
        device.tap("Save post")
        device.settingsAt("Mute push notifications")
        device.tap("Mute push notifications")
        // These lists and the search location are written directly to the server. The only way the
        // app can hold them afterwards is by loading them at sign-in.
        db.collection("userPrivate").document(uid).update(mapOf("blockedUIDs" to listOf("pest"), "mutedUIDs" to listOf("rider"),
            "searchPostalCode" to "M5V 2T6", "searchLatitude" to 43.64, "searchLongitude" to -79.39))
        val again = signIn("stay@example.com")
        val vm = again.viewModel
        assertEquals(listOf("r1"), vm.savedPostIds.toList())
        assertEquals(listOf("rider"), vm.mutedUids.toList())
        assertEquals(listOf("pest"), vm.blockedUids.toList())
        assertEquals("M5V 2T6", vm.searchPostalCode.value)
        assertEquals(43.64, vm.searchLatitude.value!!, 0.0)
        // Both of Riley's posts vanish from the feed, because rider is on the loaded muted list.
        assertFalse(again.screen(), "Riley's" in again.screen())
        again.settingsAt("Mute push notifications")
        again.shows("Status: Muted")
        assertEquals(true, private(uid).getBoolean("pushNotificationsMuted"))
    }
}
