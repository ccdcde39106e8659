/*
 * Exercises a single post's screen: editing one's own post, liking, reposting and saving,
 * reporting, deleting, and the comment thread. Posts are made through the composer helper or
 * seeded on the server, and every action is checked in the server's posts, reports,
 * userNotifications or userPrivate documents. post() finds a post's document by its localID, and
 * the tests use it to read the server's counts and lists after each tap.
 */
package com.krewgo.app

import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A post written through the composer; the device is back on the feed. */
fun Device.newPost(text: String) {
    // The composer is opened, its field typed into and the post sent. Back closes the composer so
    // the caller is on the feed.
    tap("New post")
    type("field", text)
    tap("Post")
    back()
}

/** The post's document on the server. */
fun post(id: String) = documents("posts", "localID", id).single()

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class PostDetailTest {
    @Before
    fun signedOutWithRiley() = com.krewgo.app.signedOutWithRiley()

    @After
    fun close() = Device.closeAll()

    @Test
    fun ownPostIsEditedAnothersOffersNoEdit() {
        rileyPosts("r1", "Riley's build", 30)
        val device = signUp("edit@example.com", "edit_e")
        device.newPost("First draft")
        device.tap("0 #2")
        device.tap("Edit")
        // The surrounding spaces are dropped on save, as the server's body shows.
        device.type("field", "  Final words ")
        device.tap("Save")
        device.shows("Final words")
        val id = device.viewModel.posts.first { it.body == "Final words" }.id
        assertEquals("Final words", post(id).getString("body"))
        // An edit stamps editedAt on the post.
        assertNotNull(post(id).get("editedAt"))
        device.back()
        device.tap("0 #5")
        device.shows("Riley's build")
        // A post written by another member offers no Edit control.
        assertFalse(device.screen(), "[Edit]" in device.screen())
    }

    @Test
    fun likeRepostAndSaveFlipAndReachTheServerAndTheAuthor() {
        rileyPosts("r2", "Like me", 10)
        val device = signUp("like@example.com", "like_l")
        val uid = device.viewModel.currentFirebaseUid!!
        device.tap("0")
        // A like sets the count to 1 and adds the liker's uid to likedByUIDs, and the author gets
        // a "New like" notification.
        device.shows("[1]")
        assertEquals(listOf(uid), post("r2").get("likedByUIDs"))
        assertEquals("New like", documents("userNotifications", "subjectID", "r2").single().getString("title"))
        device.tap("1")
        // Tapping the count again removes the like, bringing likeCount back to 0.
        assertEquals(0L, post("r2").getLong("likeCount"))
        device.tap("0 #3")
        assertEquals(1L, post("r2").getLong("repostCount"))
        device.tap("Save")
        device.shows("[Remove from saved]")
        assertEquals(listOf("r2"), FirebaseFirestore.getInstance().collection("userPrivate").document(uid).get()
            .also { device.settle() }.result.get("savedPostIDs"))
        device.tap("Remove from saved")
        device.shows("[Save post]")
    }

    @Test
    fun reportWithAReasonIsSavedAndConfirmed() {
        rileyPosts("r3", "Spammy", 10)
        val device = signUp("report@example.com", "report_r")
        device.tap("0 #2")
        device.tap("More")
        device.tap("Spam or scam")
        device.tap("Report")
        // The report is stored with the post's id and the chosen reason.
        val report = documents("reports", "postID", "r3").single()
        assertEquals("Spam or scam", report.getString("reason"))
        device.back()
        device.tap("Notifications")
        device.shows("Report submitted")
    }

    @Test
    fun deletingOwnPostFromItsDetailShowsNotFoundAndBackReturns() {
        val device = signUp("delete@example.com", "delete_d")
        device.newPost("Short lived")
        val id = device.viewModel.posts.first().id
        device.tap("0 #2")
        device.shows("Short lived", "No comments yet")
        device.tap("Delete")
        // The detail screen stays open and shows the not-found state, because its post no longer
        // exists.
        device.shows("Post unavailable", "This post may have been removed.")
        assertTrue(documents("posts", "localID", id).isEmpty())
        device.back()
        // Deleting the only post leaves the feed empty.
        device.shows("[Feed] (on)", "No posts yet")
    }

    @Test
    fun commentsShowNotifyAndAreDeletedByTheirAuthor() {
        rileyPosts("r4", "Talk to me", 10)
        // The seeded comment is written straight to the server, so it creates no notification.
        FirebaseFirestore.getInstance().collection("posts").document("r4").update(mapOf("commentCount" to 1,
            "comments" to listOf(mapOf("localID" to "c0", "postID" to "r4", "authorID" to "rider", "body" to "First!"))))
        val device = signUp("comment@example.com", "comment_c")
        device.tap("1")
        // Send is disabled while the comment field is empty.
        device.shows("[Send] (disabled)")
        device.type("Comment", "Hi @riley")
        device.tap("Send")
        device.shows("Comments", "@riley", "First!", "@comment_c", "Hi @riley")
        // The seeded comment belongs to rider, so the only Delete control is the one on the new
        // comment.
        assertEquals(1, Regex("\\[Delete]").findAll(device.screen()).count())   // only the own comment
        assertEquals(2L, post("r4").getLong("commentCount"))
        // Only the comment sent through the app produces a notification.
        assertEquals(listOf("New comment"), documents("userNotifications", "subjectID", "r4").map { it.getString("title") })
        device.tap("Delete")
        assertFalse(device.screen(), "Hi @riley" in device.screen())
        // Deleting the comment lowers commentCount from 2 to 1.
        assertEquals(1L, post("r4").getLong("commentCount"))
    }

    @Test
    fun commentsAreCutAt1000CharactersAndStopAt500() {
        rileyPosts("r5", "Busy thread", 10)
        val device = signUp("limits@example.com", "limits_l")
        device.tap("0 #2")
        device.type("Comment", "x".repeat(1005))
        device.tap("Send")
        // A 1,005-character comment is stored as its first 1,000 characters.
        assertEquals(1000, (post("r5").get("comments") as List<*>).single().let { (it as Map<*, *>)["body"] as String }.length)
        // The thread is replaced on the server with 500 comments. Settling lets the device pick up
        // the full thread before the next send.
        FirebaseFirestore.getInstance().collection("posts").document("r5").update(mapOf("commentCount" to 500,
            "comments" to List(500) { mapOf("localID" to "c$it", "postID" to "r5", "authorID" to "rider", "body" to "c$it") }))
        device.settle()
        device.type("Comment", "one more")
        device.tap("Send")
        device.shows("This post has reached its comment limit.")
        // The send at the limit is refused, so the server still holds 500.
        assertEquals(500, (post("r5").get("comments") as List<*>).size)
        device.back()
        device.shows("View all 500 comments")
    }
}
