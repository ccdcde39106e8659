/*
 * Robolectric tests of the search screen, driven through a Device from the signed-out start. Each
 * test seeds content of Riley's, signs a new member up and opens Discover's "Search everything".
 * It then types queries and checks the screen text for the sections, tabs and detail screens that
 * follow. signedOutWithRiley is given posts, groups and events before every test, and
 * Device.closeAll runs after each.
 */
package com.krewgo.app

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SearchTest {
    @Before
    fun signedOutWithRileyAndNoGroups() = signedOutWithRiley("posts", "groups", "events")

    @After
    fun close() = Device.closeAll()

    @Test
    fun queriesShowTheMatchingSectionsAndTabsNarrowThem() {
        rileyPosts("s1", "Track day at the ring", 5)
        rileysGroup("g-s", "Track Rats")
        val device = signUp("search@example.com", "search_s")
        device.tap("Discover")
        device.tap("Search everything")
        device.shows("Search ROADLINK")
        device.type("Search", "track")
        device.shows("Groups", "Track Rats", "Posts", "Track day at the ring")
        device.tap("Groups")
        // With the Groups tab on, the post's title must be gone; the whole screen is the failure
        // message.
        assertFalse(device.screen(), "Track day at the ring" in device.screen())
        // All is tapped before the next query so the People section is not hidden by a tab.
        device.tap("All")
        device.type("Search", "riley")
        device.shows("People", "Riley Rider")
        // A query matching nothing shows the empty state with the query quoted.
        device.type("Search", "zzz")
        device.shows("No results", "Nothing matches “zzz”.")
    }

    @Test
    fun aPersonOpensTheProfileAndAPostItsDetail() {
        rileyPosts("s2", "Coffee and cars", 5)
        val device = signUp("finder@example.com", "finder_f")
        device.tap("Discover")
        device.tap("Search everything")
        device.type("Search", "riley")
        device.tap("Riley Rider")
        device.shows("[Back]", "@riley", "[Follow]")
        device.back()
        device.tap("Search everything")
        device.type("Search", "coffee")
        device.tap("0 #2")
        device.shows("Post", "Coffee and cars", "No comments yet")
    }
}
