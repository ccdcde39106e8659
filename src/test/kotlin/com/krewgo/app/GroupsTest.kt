/*
 * Tests the Discover hub, groups and events. Each test starts signed out, with the groups, events
 * and chats collections cleared and the rider member seeded. rileysGroup writes a group led by the
 * rider with one member, and discoverAt scrolls the hub until a text appears. The tests check both
 * the screen and the Firestore documents each tap should write.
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

/** A group Riley leads in [province], with Riley as its one member. */
fun rileysGroup(id: String, name: String, province: String = "Alberta") = FirebaseFirestore.getInstance().collection("groups")
    .document(id).set(mapOf("localID" to id, "name" to name, "country" to "Canada", "provinceOrState" to province,
        "leaderID" to "rider", "leaderFirebaseUID" to "rider", "memberUIDs" to listOf("rider"), "memberCount" to 1, "description" to "Cruises"))

/** The hub, scrolled until [text] shows. */
fun Device.discoverAt(text: String) {
    tap("Discover")
    // Scrolls at most eight times and stops as soon as the text shows. It does not fail when the
    // text never appears, which leaves that to the assertions that follow.
    repeat(8) { if (text !in screen()) scroll("down") }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class GroupsTest {
    private val db = FirebaseFirestore.getInstance()

    /**
     * Passing three collections replaces the default list, so posts are not cleared here.
     */
    @Before
    fun signedOutWithRileyAndNoGroups() = signedOutWithRiley("groups", "events", "chats")

    @After
    fun close() = Device.closeAll()

    @Test
    fun hubShowsTheCountsAndTheRegionsGroupsAndEvents() {
        // One group is in Alberta and one in Ontario. Only the Alberta group is expected for the
        // new user, on screen and in visibleGroups.
        rileysGroup("g-ab", "Calgary Cruisers")
        rileysGroup("g-on", "Toronto Tuners", province = "Ontario")
        // The event starts now, has the rider as its only attendee, and is placed in Alberta, so
        // the hub shows it as 1 going.
        db.collection("events").document("e-ab").set(mapOf("localID" to "e-ab", "title" to "Spring Meet", "hostID" to "rider",
            "locationName" to "Stampede lot", "country" to "Canada", "provinceOrState" to "Alberta",
            "startsAt" to Date(), "attendeeUIDs" to listOf("rider"), "attendeeCount" to 1))
        val device = signUp("hub@example.com", "hub_h")
        device.tap("Discover")
        device.shows("Marketplace", "SPONSORED", "Members", "Groups", "Events", "Open")
        // SPONSORED and Marketplace each open their own screen, and back returns to the hub both
        // times.
        device.tap("SPONSORED")
        device.shows("Sponsors", "Request Sponsor Slot")
        device.back()
        device.tap("Marketplace")
        device.shows("[Back]   Marketplace")
        device.back()
        device.discoverAt("Calgary Cruisers")
        device.discoverAt("Spring Meet")
        device.shows("1 going")
        assertFalse("Toronto Tuners" in device.screen())
        assertEquals(listOf("Calgary Cruisers"), device.viewModel.visibleGroups().map { it.name })
    }

    @Test
    fun newGroupTakesTheDefaultsIsLedByItsCreatorAndHasItsChat() {
        val device = signUp("lead@example.com", "lead_l")
        device.discoverAt("[Create Group]")
        device.tap("Create Group")
        // Create Group is tapped without any input, so the group's name, leader and description
        // come from defaults.
        val group = documents("groups", "name", "Alberta N Owners").single()
        val uid = device.viewModel.currentFirebaseUid!!
        assertEquals(uid, group.getString("leaderFirebaseUID"))
        assertEquals("Local car enthusiasts, cruises, meets, and track days.", group.getString("description"))
        // Creating the group also writes exactly one chat, linked by groupID, which holds a single
        // welcome message.
        val chat = documents("chats", "groupID", group.id).single()
        assertEquals("Welcome to Alberta N Owners.", ((chat.get("messages") as List<*>).single() as Map<*, *>)["text"])
        device.discoverAt("[Members]")
        device.shows("Alberta N Owners", "[Delete group]")
    }

    @Test
    fun joinMuteAndLeaveAreSaved() {
        rileysGroup("g-join", "Edmonton Euros")
        val device = signUp("join@example.com", "join_j")
        val uid = device.viewModel.currentFirebaseUid!!
        device.discoverAt("[Join]")
        device.tap("Join")
        // Joining appends the user's uid after the leader's in memberUIDs.
        assertEquals(listOf("rider", uid), documents("groups", "localID", "g-join").single().get("memberUIDs"))
        device.tap("Mute")
        // Muting adds the uid to mutedByUIDs.
        assertEquals(listOf(uid), documents("groups", "localID", "g-join").single().get("mutedByUIDs"))
        device.tap("Unmute")
        device.tap("Joined")
        val group = documents("groups", "localID", "g-join").single()
        assertEquals(listOf("rider"), group.get("memberUIDs"))
        // After unmuting and leaving, mutedByUIDs is an empty list rather than missing, memberUIDs
        // holds only the leader, and memberCount returns to 1.
        assertEquals(emptyList<String>(), group.get("mutedByUIDs"))
        assertEquals(1L, group.getLong("memberCount"))
    }

    @Test
    fun theLeaderDeletesTheGroupAndItsChat() {
        val device = signUp("boss@example.com", "boss_b")
        device.discoverAt("[Create Group]")
        device.tap("Create Group")
        val id = documents("groups", "name", "Alberta N Owners").single().id
        device.discoverAt("[Members]")
        device.tap("Members")
        // Deleting removes the group and every chat tied to it by groupID.
        device.tap("Delete group")
        assertTrue(documents("groups", "localID", id).isEmpty())
        assertTrue(documents("chats", "groupID", id).isEmpty())
    }

    @Test
    fun newEventTakesTheDefaultsAndRsvpIsSaved() {
        val device = signUp("host@example.com", "host_h")
        device.discoverAt("[Create Event]")
        device.tap("Create Event")
        val event = documents("events", "title", "Alberta N Meet").single()
        assertEquals("Meet point TBD", event.getString("locationName"))
        device.discoverAt("Alberta N Meet")
        // The host counts as an attendee, so the event shows 1 going with a Going button. Tapping
        // that button drops the count to 0 and shows RSVP.
        device.shows("1 going", "[Going]")
        device.tap("Going")
        device.shows("0 going", "[RSVP]")
        assertEquals(emptyList<String>(), documents("events", "localID", event.id).single().get("attendeeUIDs"))
        device.tap("RSVP")
        // Tapping RSVP again brings attendeeCount back to 1.
        assertEquals(1L, documents("events", "localID", event.id).single().getLong("attendeeCount"))
    }
}
