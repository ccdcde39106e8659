/*
 * Tests the chat list and open chats against Firestore documents written as another device would
 * write them. Each test starts signed out, with the member whose uid is rider seeded. The helpers
 * build message maps, write chats and groups under their localID, and read back a chat's document
 * or its message texts. Tests sign up through signUp, then check order by comparing indexOf
 * positions in the screen text.
 */
package com.krewgo.app

import com.google.firebase.firestore.FirebaseFirestore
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

/** A chat message as the server keeps it, [minutesAgo] minutes old; Riley's author id and uid are both "rider". */
fun message(id: String, author: String, uid: String, text: String, minutesAgo: Long) = mapOf(
    "localID" to id, "authorID" to author, "authorFirebaseUID" to uid, "text" to text,
    "createdAt" to Date(System.currentTimeMillis() - minutesAgo * 60_000),
)

/** A chat written to the server as another device would. */
fun serverChat(id: String, title: String, scope: String, members: List<String>, messages: List<Map<String, Any>> = emptyList(), group: String? = null) {
    // The document id equals localID, the field that chat() and documents() query on.
    FirebaseFirestore.getInstance().collection("chats").document(id).set(mapOf(
        "localID" to id, "title" to title, "scope" to scope, "memberUIDs" to members, "groupID" to group, "messages" to messages,
    ))
}

/** A group led by the user [leaderId] (uid [leaderUid]) with the members [members]. */
fun serverGroup(id: String, leaderId: String, leaderUid: String, members: List<String>) {
    // memberCount is written from the list's size, so the two fields agree from the start.
    FirebaseFirestore.getInstance().collection("groups").document(id).set(mapOf(
        "localID" to id, "leaderID" to leaderId, "leaderFirebaseUID" to leaderUid, "name" to "Night Crew", "country" to "Canada",
        "provinceOrState" to "Alberta", "memberUIDs" to members, "memberCount" to members.size,
    ))
}

/** The chat's document on the server. */
fun chat(id: String) = documents("chats", "localID", id).single()

/**
 * Returns the texts in stored order. The cast expects every chat written here to carry a messages
 * list, which serverChat always writes, empty by default.
 */
@Suppress("UNCHECKED_CAST")
fun texts(id: String) = (chat(id).get("messages") as List<Map<String, Any>>).map { it["text"] }

/** Riley's profile (reached from a post of his) and its Message button, which opens the chat with him. */
fun Device.messageRiley() {
    // The name is only tappable where a post by the rider is on screen, so callers write one with
    // rileyPosts first.
    tap("Riley Rider")
    tap("Message")
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ChatTest {
    @Before
    fun signedOutWithRiley() = com.krewgo.app.signedOutWithRiley()

    @After
    fun close() = Device.closeAll()

    @Test
    fun theListShowsTheUsersChatsNewestMessageFirst() {
        val device = signUp("list@example.com", "list_l")
        val me = device.viewModel.currentFirebaseUid!!
        // The group lists both the rider and the new user, so its chat counts as the user's own.
        serverGroup("g-list", "rider", "rider", listOf("rider", me))
        serverChat("gc-list", "Cruisers", "group", listOf("rider", me), listOf(message("m1", "rider", "rider", "Cruise tonight", 10)), "g-list")
        serverChat("dc-list", "@list_l", "direct", listOf("rider", me), listOf(message("m2", "rider", "rider", "See you there", 5)))
        // These two chats leave the new user out of memberUIDs, and their one-minute-old messages
        // are the newest. They still must not be listed.
        serverChat("gc-other", "Members only", "group", listOf("rider"), listOf(message("m3", "rider", "rider", "Hush", 1)), "g-other")
        serverChat("dc-other", "@someone", "direct", listOf("rider", "someone"), listOf(message("m4", "rider", "rider", "Private", 1)))
        device.tap("Activity")
        device.shows("Chats", "Riley Rider", "See you there", "Cruisers", "2 participants", "Garage Hub Master Chat", "Alberta Local Chat")
        val screen = device.screen()
        // Sorted by latest message: the direct chat's 5-minute message comes before the group's
        // 10-minute one, and the group chat comes before the master chat.
        assertTrue(screen, screen.indexOf("See you there") < screen.indexOf("Cruisers"))
        assertTrue(screen, screen.indexOf("Cruisers") < screen.indexOf("Garage Hub Master Chat"))
        assertFalse(screen, "Members only" in screen || "Private" in screen)
    }

    @Test
    fun anOpenChatShowsItsMessagesOldestFirstWithTheirSenders() {
        val device = signUp("read@example.com", "read_r")
        val me = device.viewModel.currentUser()!!
        // The messages are written newest first, 5 then 20 minutes old. The screen must show the
        // 20-minute one first, each under its sender's handle.
        serverChat("dc-read", "@read_r", "direct", listOf("rider", me.firebaseUid!!), listOf(
            message("b", "rider", "rider", "Then Riley", 5), message("a", me.id, me.firebaseUid!!, "First me", 20),
        ))
        device.tap("Activity")
        device.tap("Riley Rider")
        device.shows("@read_r", "First me", "@riley", "Then Riley")
        val screen = device.screen()
        assertTrue(screen, screen.indexOf("@read_r") < screen.indexOf("First me"))
        assertTrue(screen, screen.indexOf("First me") < screen.indexOf("@riley"))
        // lastIndexOf takes the final occurrence, so an earlier copy of the text elsewhere on
        // screen cannot satisfy the order check.
        assertTrue(screen, screen.indexOf("@riley") < screen.lastIndexOf("Then Riley"))
    }

    @Test
    fun aDirectMessageIsTrimmedSavedAndNotifiesTheOtherMember() {
        rileyPosts("r-send", "Who's around?", 10)
        val device = signUp("send@example.com", "send_s")
        device.messageRiley()
        device.shows("No messages yet", "[Send] (disabled)")
        // Three spaces must leave Send disabled, so the check applies to the trimmed text.
        device.type("Message", "   ")
        device.shows("[Send] (disabled)")
        device.type("Message", "  Hi @riley  ")
        device.tap("Send")
        // After sending, the field is empty again, shown as ____. The message appears without its
        // surrounding spaces.
        device.shows("Message: ____", "@send_s", "Hi @riley")
        val id = device.viewModel.chats.first { it.title == "@riley" }.id
        assertEquals(listOf("Hi @riley"), texts(id))
        // Exactly one notification for this chat must exist, addressed to uid rider and titled
        // with the sender's handle.
        val note = documents("userNotifications", "subjectID", id).single()
        assertEquals(listOf("rider", "Message from @send_s", "Hi @riley"), listOf("recipientUID", "title", "message").map { note.getString(it) })
    }

    @Test
    fun groupMessagesNotifyMentionedMembersAreCutAt2000AndKeepTheLast300() {
        val device = signUp("mention@example.com", "mention_m")
        val me = device.viewModel.currentFirebaseUid!!
        serverChat("gc-mention", "Mentions", "group", listOf("rider", me))
        device.tap("Activity")
        device.tap("Mentions")
        // The text mentions two handles. The single notification expected below goes to the only
        // mentioned member of this chat, and its message is prefixed with the sender's handle.
        device.type("Message", "@riley and @list_l, ride?")
        device.tap("Send")
        val note = documents("userNotifications", "subjectID", "gc-mention").single()   // @list_l is no member
        assertEquals(listOf("rider", "Mentioned in Mentions", "@mention_m: @riley and @list_l, ride?"),
            listOf("recipientUID", "title", "message").map { note.getString(it) })

        // Rewriting the chat with 300 messages fills it to the cap: m0 is the oldest at 300
        // minutes and m299 the newest at 1 minute. One more send must drop m0, leaving m1 first
        // and the new text last.
        serverChat("gc-mention", "Mentions", "group", listOf("rider", me), List(300) { message("m$it", "rider", "rider", "m$it", 300L - it) })
        device.settle()
        // Sending 2005 characters must store only the first 2000.
        device.type("Message", "x".repeat(2005))
        device.tap("Send")
        val stored = texts("gc-mention")
        assertEquals(300, stored.size)
        assertEquals("m1", stored.first())
        assertEquals("x".repeat(2000), stored.last())
    }

    @Test
    fun aRemovedMemberAndARestrictedAccountAreToldAndSendNothing() {
        val device = signUp("kicked@example.com", "kicked_k")
        val me = device.viewModel.currentFirebaseUid!!
        serverChat("gc-kicked", "Kicked", "group", listOf("rider", me))
        device.tap("Activity")
        device.tap("Kicked")
        // Membership changes on the server while the chat is open, so sending must use the current
        // member list and write nothing.
        FirebaseFirestore.getInstance().collection("chats").document("gc-kicked").update("memberUIDs", listOf("rider"))
        device.settle()
        device.type("Message", "Still here?")
        device.tap("Send")
        device.shows("Join this group before sending a message.", "Message: ____")
        assertEquals(emptyList<Any>(), texts("gc-kicked"))

        // The ban is set on the server, then the user signs out and back in before trying to send.
        FirebaseFirestore.getInstance().collection("users").document(me).update("isBanned", true)
        device.settingsAt("[Delete account]")
        // The first tap opens the sign-out prompt from settings. The second confirms it.
        device.tap("Sign out")
        device.tap("Sign out")
        device.type("Email", "kicked@example.com")
        device.type("Password", "secret12")
        device.tap("Sign in #2")
        device.tap("Activity")
        device.tap("Garage Hub Master Chat")
        device.type("Message", "Let me talk")
        device.tap("Send")
        device.shows("This account cannot chat right now.")
        // Fails if the refused text reached the stored messages of that chat.
        assertFalse("Let me talk" in texts("44444444-4444-4444-8444-111111111111"))
    }

    @Test
    fun theOwnerDeletesAChat() {
        rileyPosts("r-delete", "Ping me", 10)
        val device = signUp("owner@example.com", "owner_w")
        device.messageRiley()
        val id = device.viewModel.chats.first { it.title == "@riley" }.id
        // Deleting returns to the chat list and removes the server document that has this localID.
        device.tap("Delete chat")
        device.shows("Chats", "Garage Hub Master Chat")
        assertFalse(device.screen(), "Riley Rider" in device.screen())
        assertTrue(documents("chats", "localID", id).isEmpty())
    }

    @Test
    fun anAdminDeletesAMessage() {
        serverChat("gc-admin", "Spam corner", "group", listOf("rider"), listOf(
            message("keep", "rider", "rider", "Good morning", 10), message("spam", "rider", "rider", "Cheap parts here", 5),
        ))
        val device = admin()
        device.tap("Activity")
        device.tap("Spam corner")
        device.shows("Good morning", "Cheap parts here")
        // The assertions show that Delete #2 removes the later message, the 5-minute spam, and
        // keeps the 10-minute one.
        device.tap("Delete #2")
        device.shows("Good morning")
        assertFalse(device.screen(), "Cheap parts here" in device.screen())
        assertEquals(listOf("Good morning"), texts("gc-admin"))
    }

    @Test
    fun theLeaderRemovesAMemberFromTheGroupsChat() {
        val device = signUp("leader@example.com", "leader_l")
        val me = device.viewModel.currentUser()!!
        val uid = me.firebaseUid!!
        // The signed-up user leads the group, which is what shows the Members list with a remove
        // control on the chat screen.
        serverGroup("g-lead", me.id, uid, listOf(uid, "rider"))
        serverChat("gc-lead", "Leader's crew", "group", listOf(uid, "rider"), group = "g-lead")
        device.tap("Activity")
        device.tap("Leader's crew")
        device.shows("Members", "Dana Driver", "Riley Rider")
        device.tap("button")
        assertFalse(device.screen(), "Riley Rider" in device.screen())
        // Removing a member must update three things: the group's memberUIDs, its memberCount
        // (read back as Long), and the chat's memberUIDs.
        val group = documents("groups", "localID", "g-lead").single()
        assertEquals(listOf(uid), group.get("memberUIDs"))
        assertEquals(1L, group.getLong("memberCount"))
        assertEquals(listOf(uid), chat("gc-lead").get("memberUIDs"))
    }
}
