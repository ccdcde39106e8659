/*
 * Tests the feed with posts written straight to Firestore. It also defines shared helpers that
 * other test classes use: signedOutWithRiley clears collections and seeds the rider profile,
 * rileyPosts writes a post, documents queries the server, and viewModel reaches MainActivity's
 * view model. The helpers idle the main looper before reading a task's result, because the task
 * completes through it.
 */
package com.krewgo.app

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.util.Date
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

/** Signed out, no posts (or none of the [cleared] collections) on the server, and another member, Riley (uid "rider"), whose posts tests write. */
fun signedOutWithRiley(vararg cleared: String = arrayOf("posts")) {
    FirebaseAuth.getInstance().signOut()
    val db = FirebaseFirestore.getInstance()
    // Each collection is read, the looper idled so the query completes, and then every returned
    // document is deleted. The deletes are not awaited here.
    for (collection in cleared) {
        val documents = db.collection(collection).get()
        shadowOf(Looper.getMainLooper()).idle()
        documents.result.documents.forEach { it.reference.delete() }
    }
    // Seeding runs after the clearing, so the rider profile exists even when users is among the
    // cleared collections.
    db.seed("""{"users/rider": {"localID": "rider", "name": "Riley Rider", "handle": "riley", "bio": "", "car": "BRZ",
        "country": "Canada", "provinceOrState": "Ontario"}}""")
}

/** A post of Riley's, written to the server as another device would, [minutesAgo] minutes old. */
fun rileyPosts(id: String, body: String, minutesAgo: Long, kind: String = "thought", photo: String? = null) {
    // createdAt is minutesAgo × 60,000 ms before now, so 120 gives a post two hours old.
    FirebaseFirestore.getInstance().collection("posts").document(id).set(mapOf(
        "localID" to id, "authorID" to "rider", "authorFirebaseUID" to "rider", "kind" to kind, "body" to body,
        "imageURL" to photo, "createdAt" to Date(System.currentTimeMillis() - minutesAgo * 60_000),
    ))
}

/** The documents of [collection] whose [field] is [value], as the server has them now. */
fun documents(collection: String, field: String, value: Any) = FirebaseFirestore.getInstance().collection(collection)
    .whereEqualTo(field, value).get().also { shadowOf(Looper.getMainLooper()).idle() }.result.documents

/**
 * Works only on a Device whose activity is MainActivity, because of the cast.
 */
val Device.viewModel get() = (activity as MainActivity).viewModelLazy.value

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class FeedTest {
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun signedOutWithoutPosts() = signedOutWithRiley()

    @After
    fun close() = Device.closeAll()

    @Test
    fun feedSaysWhenEmptyThenListsPostsNewestFirstAsTheyArrive() {
        val device = signUp("feed@example.com", "feed_f")
        // A new user on an empty collection sees the empty-feed message before any post arrives.
        device.shows("No posts yet")
        // Both posts arrive after sign-up, so the feed must update live. The 120-minute post shows
        // 2h ago and the 5-minute post shows 5m ago.
        rileyPosts("r1", "Cars and coffee Sunday", 120, kind = "plan", photo = "file:///tmp/coffee.jpg")
        rileyPosts("r2", "Track day was great", 5)
        device.settle()
        device.shows("Riley Rider", "@riley · 2h ago", "PLAN", "Cars and coffee Sunday", "(Photo)", "@riley · 5m ago")
        val screen = device.screen()
        assertTrue(screen, screen.indexOf("Track day was great") < screen.indexOf("Cars and coffee Sunday"))
        assertFalse(screen, "No posts yet" in screen)
    }

    @Test
    fun olderPostsComeInPagesOf50UntilAShortPageEndsTheFeed() {
        // Post i is i minutes old, so Post 1 is the newest and Post 110 the oldest, the last one
        // loaded.
        for (i in 1..110) rileyPosts("p$i", "Post $i", i.toLong())
        val device = signUp("pages@example.com", "pages_p")
        // After the listener's newest 50, a full page (51-100) asks for more at the feed's end; the short one (101-110) ends it.
        repeat(200) { if ("You have reached the beginning." !in device.screen()) device.scroll("down") }
        device.shows("Post 110", "You have reached the beginning.")
        assertEquals(110, device.viewModel.posts.size)
        // 60 keys cover the two older pages loaded past the first 50: the full page of 50 and the
        // short page of 10.
        assertEquals(60, device.viewModel.pagingKeys["posts.older"]!!.size)
        assertFalse(device.viewModel.locationEnabled.value)
    }

    @Test
    fun newPostNeedsTextAndAPhotoForPhotoPostsThenGoesToTheTopOfTheFeedAndTheServer() {
        rileyPosts("r3", "Older news", 60)
        val device = signUp("poster@example.com", "poster_p")
        device.tap("New post")
        device.shows("[Post] (disabled)")
        // A partial handle after @ lists the matching member as a suggestion. Completing the
        // handle turns the text into a tag and enables Post.
        device.type("field", "Meet @ri")
        device.shows("@Riley Rider")
        device.type("field", "Meet @riley at the track")
        device.shows("@riley", "[Post]")
        // Switching to a photo post disables Post again until an image is picked.
        device.tap("Photo")
        device.shows("[Post] (disabled)")
        device.tap("Add photo")
        val photo = png("car")
        device.pick(photo)
        device.scroll("down")
        device.tap("Post")
        device.shows("field: ____")
        device.back()
        // The new post shows as just posted, with its kind, body and photo marker.
        device.shows("@poster_p · now", "PHOTO", "Meet @riley at the track", "(Photo)")
        val screen = device.screen()
        // The new post must sit above the rider's post, which is 60 minutes old.
        assertTrue(screen, screen.indexOf("Meet @riley") < screen.indexOf("Riley Rider"))

        val post = documents("posts", "body", "Meet @riley at the track").single()
        // The tag typed in the body is saved as the handle alone, without the @.
        assertEquals(listOf("riley"), post.get("taggedHandles"))
        val url = post.getString("imageURL")!!
        // imageURL is a file URI here, and its bytes must match the picked PNG exactly.
        assertTrue(url, File(java.net.URI(url)).readBytes().contentEquals(photo.readBytes()))
        // The author's post counter must read 1 after this single post.
        assertEquals(1, device.viewModel.currentUser()!!.posts)
    }
}
