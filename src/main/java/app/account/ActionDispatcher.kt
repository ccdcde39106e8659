/*
 * Runs one of four actions chosen by kind, casting first and second to what that kind needs; any
 * other kind does nothing. The RSVP changes the view model's list at once, then the events
 * document. Kinds 23 and 24 start a browser view intent. Kind 19 reads userPrivate before saving
 * device tokens.
 */
package app.account

import app.ui.SocialViewModel
import com.google.firebase.firestore.FieldValue

/**
 * A no-argument action; kind picks the body. 19 is the follow-up once a signed-in user's profile is
 * in place: the user's private settings load back, then the device's push token, fetched before any user was
 * known, is saved for this user.
 * 22 is an event card's RSVP (first: SocialViewModel, second: HubEvent). 23 opens an ad's website (first:
 * SponsoredAd, second: Context). 24 opens an available update's download
 * address (first: Context, second: AvailableUpdate).
 */
class ActionDispatcher(val kind: Int, val first: Any?, val second: Any?) : yb.a_2<Unit> {
    override fun invoke() {
        when (kind) {
            // The event card's RSVP: going flips, the count follows, and events/<id> keeps the attendee's uid.
            22 -> {
                val viewModel = first as SocialViewModel
                val event = second as app.ui.HubEvent
                val going = !event.isRsvped
                val index = viewModel.events.indexOfFirst { it.id == event.id }
                // An event missing from the list is not changed locally, but its document is still
                // written below.
                if (index >= 0) {
                    // Example: isRsvped false with attendeeCount 4 gives going true and a count of
                    // 5. Undoing from 5 gives 4.
                    viewModel.events[index] = event.copy(isRsvped = going, attendeeCount = event.attendeeCount + if (going) 1 else -1)
                }
                // Without a signed-in user the local flip stays and nothing is written.
                val uid = viewModel.getCurrentUid() ?: return
                // arrayUnion and arrayRemove keep each uid at most once in attendeeUIDs. increment
                // changes the stored count by one on the server whatever the array held.
                val task = viewModel.db.collection("events").document(event.id).update(
                    mapOf(
                        "attendeeUIDs" to if (going) FieldValue.arrayUnion(uid) else FieldValue.arrayRemove(uid),
                        "attendeeCount" to FieldValue.increment(if (going) 1L else -1L),
                        "updatedAt" to FieldValue.serverTimestamp(),
                    )
                )
                viewModel.logFailure(task, "Firebase")
            }
            // An ad card's button: the ad's website opens in the browser.
            23 -> {
                val ad = first as app.ui.SponsoredAd
                val context = second as android.content.Context
                // A website that parseUrl rejects opens nothing.
                val url = app.ui.parseUrl(ad.websiteUrl) ?: return
                context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, url))
            }
            // The update card's download button: the release's address opens in the browser.
            24 -> {
                val context = first as android.content.Context
                val update = second as app.ui.AvailableUpdate
                context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(update.downloadUrl)))
            }
            // The user's saved push settings (ActionHandler 4) and lists (5) come back from userPrivate/<uid> first,
            // so the save keeps a saved mute.
            19 -> {
                val viewModel = first as SocialViewModel
                val uid = viewModel.getCurrentUid() ?: return
                // The token save runs whether the read succeeded or failed, after any settings it
                // returned were applied.
                viewModel.db.collection("userPrivate").document(uid).get().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        app.ui.ActionHandler(viewModel, 4).invoke(task.result)
                        app.ui.ActionHandler(viewModel, 5).invoke(task.result)
                    }
                    viewModel.saveDeviceTokens()
                }
            }
        }
    }
}
