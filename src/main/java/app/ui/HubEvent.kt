/*
 * Immutable value for one event: host, place, region, start time, attendee count and RSVP flag.
 */
package app.ui

import java.time.LocalDateTime

data class HubEvent(
    val id: String,
    val title: String,
    val hostId: String,
    val locationName: String,
    val region: HubLocation,
    val startsAt: LocalDateTime,
    val details: String,
    val attendeeCount: Int,
    val isRsvped: Boolean,
)
