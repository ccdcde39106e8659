/*
 * Bundles many unrelated callbacks into one Action1 whose behaviour is chosen by kind: first and
 * second hold the captured values and the argument to invoke supplies the runtime one. Each branch
 * casts first, second and value to the types it expects, so a lambda built with a kind and
 * arguments that do not match fails on the cast when invoked. Some branches chain further work:
 * kind 11 builds a kind 12 lambda to rewrite the current user, and kinds 6 and 20 return a
 * LambdaAction over the same captured pair. The secondary constructor fixes kind 18, the snapshot
 * check that reports a Boolean.
 */
package motion

import android.view.View
import app.account.ActionDispatcher
import app.account.LambdaAction
import app.account.MultiCaseLambda
import app.heartbeat.HeartbeatStore
import app.ui.GarageVehicle
import app.ui.HubChat
import app.ui.HubPost
import app.ui.HubUser
import app.ui.MarketplaceListing
import app.ui.SocialViewModel
import holder.StateOwner
import holder.StateReader
import androidx.compose.ui.layout.Placeable
import drawing.PlacementScope
import prefs.EditorScope
import channels.ItemKey
import collection.ObjectGroup
import com.google.firebase.auth.FirebaseUser
import accounts.UserInfo
import com.google.firebase.firestore.DocumentSnapshot
import runtime.ActionQueue
import runtime.CompletionState
import runtime.QueuedAction
import androidx.compose.runtime.Recomposer
import runtime.StateHolder
import insets.OffsetNode
import insets.ViewHolder
import viewcompat.InsetsCompat
import viewcompat.ViewCompat
import session.ObservedValue
import session.PointerSession
import session.SessionState
import functions.Action1
import java.time.LocalDateTime
import java.util.concurrent.CancellationException

class ActionLambda(val kind: Int, val first: Any?, val second: Any?) : Action1 {

    /**
     * Fixes kind 18, so uid becomes first and callback second, which is the order that branch
     * casts them in.
     */
    constructor(uid: String, callback: Action1) : this(18, uid, callback)

    /**
     * Returns Unit for most kinds, null for kind 7, a copied model for kinds 9 and 12, and a new
     * object for kinds 6, 20 and the else branch; every kind above 20 lands in the else branch.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val y2 = first as DeltaAccumulator
                val inner = second as Action1
                // Reads pendingDelta and zeroes it before forwarding, so each delta is passed on
                // once; e.g. 12.5f pending sends 12.5f to inner and leaves 0f behind.
                val pending = y2.pendingDelta
                y2.pendingDelta = 0f
                inner.invoke(pending)
                return Unit
            }
            1 -> {
                val queue = first as ActionQueue
                val key = second as ItemKey
                // Pairs the runtime value with the captured key and adds the pair to the queue's
                // pending collection.
                queue.pending.add(QueuedAction(value, key))
                return Unit
            }
            2 -> {
                val hidden = first as Set<*>
                val queue = second as ActionQueue
                // Only values in the hidden set are looked at; any other value leaves the queue
                // untouched.
                if (hidden.contains(value)) {
                    val removed = queue.removed
                    // A key maps either to a group of keys or to a single key, and both cases add
                    // to removed.
                    val group = queue.groupsByKey.get(value)
                    if (group != null) {
                        when (group) {
                            is ObjectGroup -> {
                                val slots = group.elements
                                val control = group.metadata
                                // Control words run from index 0 to size - 2; with fewer than two
                                // words lastIndex is negative and the scan is skipped.
                                val lastIndex = control.size - 2
                                if (lastIndex >= 0) {
                                    var i = 0
                                    while (true) {
                                        var mask = control[i]
                                        // Each byte of a control word marks one slot; bytes below 0x80 are filled
                                        if ((mask.inv() shl 7) and mask and -9187201950435737472L != -9187201950435737472L) {
                                            // Words before the last give 8 slots and the last word
                                            // gives 7; e.g. with lastIndex 2, i = 0 gives 8 - 0 =
                                            // 8 and i = 2 gives 8 - 1 = 7.
                                            val limit = 8 - ((i - lastIndex).inv() ushr 31)
                                            for (offset in 0 until limit) {
                                                if ((mask and 0xffL) < 128L) {
                                                    // The slot index is the word index times eight plus
                                                    // the byte offset, e.g. word 1, byte 3 is slot 11.
                                                    removed.add(slots[(i shl 3) + offset] as ItemKey)
                                                }
                                                // Moves the next slot's control byte into the low
                                                // eight bits.
                                                mask = mask shr 8
                                            }
                                            // A count below 8 occurs only on the last word, so the
                                            // scan stops there.
                                            if (limit != 8) break
                                        }
                                        if (i == lastIndex) break
                                        i++
                                    }
                                }
                            }
                            else -> {
                                // A non-group entry is itself the key to add.
                                removed.add(group as ItemKey)
                            }
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val holder = first as StateHolder
                val inner = second as ObjectGroup?
                holder.record(value)
                // The value is always recorded in the holder and is also added to the group only
                // when one was captured.
                inner?.add(value)
                return Unit
            }
            4 -> {
                val state = first as CompletionState
                val outer: Throwable? = second as Throwable?
                val inner: Throwable? = value as Throwable?
                synchronized(state.lock) {
                    if (outer != null && inner != null) {
                        // A cancellation is not attached, but any other inner failure is kept as a
                        // suppressed exception on outer.
                        val next = if (inner is CancellationException) null else inner
                        if (next != null) {
                            outer.addSuppressed(next)
                        }
                    }
                    // closeCause is set to outer even when it is null, and the phase then moves to
                    // ShutDown.
                    state.closeCause = outer
                    state.phase.updateState(null, Recomposer.State.ShutDown)
                }
                return Unit
            }
            5 -> {
                val handle = first as OffsetNode
                val placeable = second as Placeable
                val draw = value as PlacementScope
                // Both paths round x and y to whole pixels; rtlAware picks placeRelative and the
                // other path uses place.
                if (handle.rtlAware) {
                    val left = draw.roundToPx(handle.x)
                    val top = draw.roundToPx(handle.y)
                    PlacementScope.placeRelative(draw, placeable, left, top)
                } else {
                    val left = draw.roundToPx(handle.x)
                    val top = draw.roundToPx(handle.y)
                    PlacementScope.place(draw, placeable, left, top)
                }
                return Unit
            }
            6 -> {
                val holder = first as ViewHolder
                val view = second as View
                val obs = holder.insetsListener
                // Only the first attach installs the callback, the listeners and the insets
                // request; later attaches only raise the count.
                if (holder.attachCount == 0) {
                    InsetsCompat.setCallback(view, obs)
                    // Insets are requested at once only if the view is already attached to a
                    // window.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(obs)
                    ViewCompat.setListener(view, obs)
                }
                // Counted on every call, including the first, before a kind 7 LambdaAction over
                // the same holder and view is returned.
                holder.attachCount++
                return LambdaAction(7, holder, view)
            }
            7 -> {
                val store = first as HeartbeatStore
                val key = second as String
                val editor = value as EditorScope
                // Writes key under storageKey before saveEntry runs; this branch returns null
                // rather than Unit.
                editor.set(HeartbeatStore.storageKey, key)
                store.saveEntry(editor, key)
                return null
            }
            8 -> {
                val post = first as HubPost
                val view = second as SocialViewModel
                val url = value as String
                val refreshed = post.copy(imageUrl = url)
                // Replaces the post by id when it is listed; refreshed is saved even when no
                // listed post matches.
                val index = view.posts.indexOfFirst { it.id == post.id }
                if (index >= 0) {
                    view.posts[index] = refreshed
                }
                view.savePost(refreshed, true)
                return Unit
            }
            9 -> {
                val text = first as String
                val timestamp = second as LocalDateTime
                val post = value as HubPost
                // Builds an edited copy with the new body and edit time and leaves the given post
                // unchanged.
                return post.copy(body = text, editedAt = timestamp)
            }
            10 -> {
                val view = first as SocialViewModel
                val callback = second as (Boolean) -> Unit
                val ex = value as Exception
                // Reports the failure under the "Username" label, then tells the caller it failed
                // by passing false.
                view.setErrorFromException("Username", ex)
                callback.invoke(false)
                return Unit
            }
            11 -> {
                val view = first as SocialViewModel
                val vehicle = second as GarageVehicle
                val url = value as String
                // Rewrites the current user through kind 12, then reads it back and saves it; with
                // no current user nothing is saved.
                view.transformCurrentUser(ActionLambda(12, vehicle, url))
                val currentUser = view.getCurrentUser()
                if (currentUser != null) {
                    view.saveUserProfile(currentUser, true)
                }
                return Unit
            }
            12 -> {
                val vehicle = first as GarageVehicle
                val url = second as String
                val user = value as HubUser
                // Only the vehicle whose vehicleId matches gets the new photoUrl; if none matches,
                // the garage keeps the same entries.
                val updated = user.garage.map {
                    if (it.vehicleId == vehicle.vehicleId) {
                        it.copy(photoUrl = url)
                    } else it
                }
                return user.copy(garage = updated)
            }
            13 -> {
                val view = first as SocialViewModel
                val callback = second as (Boolean) -> Unit
                // Listeners are stopped before the selection, uid and lists are cleared; first run
                // is then marked done and syncing turned off, and only after all of this does the
                // callback get true.
                view.stopListeners()
                view.setSelection(null)
                view.currentUid.value = null
                view.notifications.clear()
                view.savedPostIds.clear()
                view.mutedUids.clear()
                view.blockedUids.clear()
                view.mutedPostIds.clear()
                view.markFirstRunDone()
                view.setSyncing(false)
                callback.invoke(true)
                return Unit
            }
            14 -> {
                val view = first as SocialViewModel
                val rawUser = second as FirebaseUser
                val snapshot = value as DocumentSnapshot
                // Built before the branches; it is invoked only after a parsed profile has been
                // signed in.
                val extended = ActionDispatcher(19, view, rawUser)
                val exists = snapshot.exists()
                val newUser = rawUser as UserInfo
                if (exists) {
                    val profile = view.parseUser(snapshot, newUser.profile.uid)
                    if (profile != null) {
                        view.onUserSignedIn(profile)
                        extended.invoke()
                    } else {
                        // An unparsable profile shows a message and skips extended, yet first run
                        // is still marked done below.
                        view.setInfoMessage("Profile load: Android could not parse your Firebase profile.")
                    }
                    view.markFirstRunDone()
                } else if (view.isSigningIn) {
                    // An e-mail sign-up is under way (busy until ActionRunner variant 3 ends it): it
                    // makes the profile with the chosen username, so none is made here.
                    view.markFirstRunDone()
                } else {
                    // The base name is the trimmed display name, or the part of the email before
                    // '@' when that is blank; e.g. a blank display name and "ab@host" give "ab".
                    val displayName = newUser.profile.displayName.orEmpty().trim()
                    val email = newUser.profile.email?.substringBefore("@") ?: ""
                    val baseName = if (displayName.isBlank()) email else displayName
                    // Handle generation starts at attempt 0 and passes both name parts and
                    // extended on to a MultiCaseLambda.
                    view.generateUniqueHandle(
                        baseName,
                        0,
                        MultiCaseLambda(view, rawUser, displayName, email, extended, 5)
                    )
                }
                return Unit
            }
            15 -> {
                val listing = first as MarketplaceListing
                val view = second as SocialViewModel
                val url = value as String
                val refreshed = listing.copy(imageUrl = url)
                // Same flow as kind 8, but for a listing in unusedEntries that is saved with
                // saveListing.
                val index = view.unusedEntries.indexOfFirst { it.id == listing.id }
                if (index >= 0) {
                    view.unusedEntries[index] = refreshed
                }
                view.saveListing(refreshed, true)
                return Unit
            }
            16 -> {
                val view = first as SocialViewModel
                val chat = second as HubChat
                val snapshot = value as DocumentSnapshot
                // Saves the chat only when no document exists, so an existing chat is never
                // overwritten.
                if (!snapshot.exists()) {
                    view.saveChat(chat)
                }
                return Unit
            }
            17 -> {
                val view = first as SocialViewModel
                val callback = second as () -> Unit
                // Clears the info message before the callback runs.
                view.setInfoMessage(null)
                callback.invoke()
                return Unit
            }
            18 -> {
                val wantedCallback = second as Action1
                val uid = first as String
                val snapshot = value as DocumentSnapshot
                // Reads the firebaseUID field as a String, which is null when the field is absent.
                val result = snapshot.get(String::class.java, "firebaseUID")
                val exists = snapshot.exists()
                // Available unless a record exists whose firebaseUID field is present and differs
                // from uid; a missing firebaseUID field counts as available.
                val available = !(exists && result != null && result != uid)
                wantedCallback.invoke(available)
                return Unit
            }
            19 -> {
                val session = first as PointerSession
                val state = second as SessionState
                // Releases and drops the active handle, then completes and drops the waiter; each
                // step does nothing when its value is null.
                session.activeHandle?.release()
                session.activeHandle = null
                state.waiter?.complete(Unit)
                state.waiter = null
                return Unit
            }
            20 -> {
                val listener = first as ObservedValue
                val obs = second
                // Registers obs with the listener and returns a kind 8 LambdaAction over the same
                // pair.
                listener.registry.add(obs)
                return LambdaAction(8, listener, obs)
            }
            else -> {
                val notifier = first as StateOwner
                val key = second as StateReader
                val snapshot = value as Map<*, *>
                // Wraps the map snapshot together with notifier and key in a new ObservedValue.
                return ObservedValue(notifier, snapshot, key)
            }
        }
    }
}
