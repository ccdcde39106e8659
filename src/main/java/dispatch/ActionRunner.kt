/*
 * Bundles many small UI actions into one callable object: the constructor stores three untyped
 * arguments and a variant number, and invoke casts them to the types that variant expects before
 * running it. Most variants act on a SocialViewModel. They update its in-memory lists first, then
 * write to Firestore, then send notifications. Other variants drain scroll requests, build list
 * item providers, merge segment lists or compute bring-into-view bounds. Variants share no state
 * beyond the objects passed in, so each call depends only on the arguments given at construction.
 */
package dispatch

import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.lifecycle.r0_2
import com.google.firebase.auth.FirebaseUser
import authcore.AuthUserCallback
import authimpl.AuthUserImpl
import bringinto.ViewRequestNode
import checks.StateChecks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import geometry.Bounds
import app.ui.ChatType
import app.ui.AccountErrorListener
import app.ui.FeedUtils
import app.ui.HubChat
import app.ui.HubDraftRegistration
import app.ui.HubGroup
import app.ui.HubMessage
import app.ui.HubPost
import app.ui.HubPostComment
import app.ui.HubUser
import hub.NotificationType
import app.ui.SocialViewModel
import hubops.HubItemTransforms
import itemlayout.ItemContent
import itemlayout.ItemScope
import itemlayout.ItemsProvider
import itemlayout.ListState
import keys.KeyIndexMap
import layoutnodes.NodeCoordinates
import androidx.compose.runtime.State
import listeners.SuccessListenerAdapter
import lookup.LookupTask
import markers.GroupMarker
import markers.Marker
import markers.MarkerBuffer
import motion.PlacementDefaults
import motion.ScrollAnimation
import motion.ScrollResponder
import motion.ScrollSpec
import motion.SuccessHandler
import motion.ViewRequest
import rects.BoundsProvider
import segmenting.Segments
import segments.SegmentResult
import slots.SegmentSource
import slots.SlotOwner
import state.ComposeHost
import state.StartState
import units.SizeOps
import java.time.LocalDateTime
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.jvm.internal.v_2

/**
 * Nothing is checked at construction, so a mismatch between variant and argument types only shows
 * up as a ClassCastException when invoke runs.
 */
class ActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int,
) : yb.a_2<Any?> {

    /**
     * Builds the variant-2 action from host, owner and marker.
     */
    constructor(host: ComposeHost, owner: SlotOwner, marker: GroupMarker, startState: StartState) :
        this(host, owner, marker, 2)

    /**
     * Returns Unit for most variants. Variant 12 returns the new ItemsProvider, variant 13 a
     * SegmentResult, and the default branch the translated bounds or null.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val work = first as WorkItem
                val holder = second as r0_2
                val expected = third as v_2
                // The work runs before the counter is touched, so the pending count stays raised
                // until perform returns.
                work.perform()
                val counter = holder.d as PendingCounter
                val tag = expected.a
                var current: Int
                // bits 27..30 hold a tag; the count is only decremented when it matches
                do {
                    // Retries the compare-and-set until no other thread has changed the value in
                    // between. Example: with tag 3 and current = (3 shl 27) + 5, the new value is
                    // (3 shl 27) + 4. With tag 2, the same value is written back unchanged.
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == tag) current - 1 else current))
                Unit
            }
            1 -> {
                val responder = first as ScrollResponder
                val animation = second as ScrollAnimation
                val spec = third as ScrollSpec
                val requests = responder.requests
                // Requests are taken from the end of the vector. Each one whose bounds are null or
                // already visible is removed and its suspended caller resumed. The loop stops at
                // the first one still out of view, so it and every request before it stay queued.
                while (true) {
                    val pending = requests.vector
                    var size = pending.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = (pending.items[size] as ViewRequest).bounds.invoke() as Bounds?
                    if (bounds != null && !ScrollResponder.isVisible(responder, bounds, 0L, 0L, 3)) {
                        break
                    }
                    val vector = requests.vector
                    (vector.removeAt(vector.size - 1) as ViewRequest).continuation.resume(Unit)
                }
                // Focus tracking is switched off once the focused bounds are visible. While they
                // are null or off screen, it stays on.
                if (responder.trackFocus) {
                    val focused = responder.focusedBounds.invoke() as Bounds?
                    if (focused != null && ScrollResponder.isVisible(responder, focused, 0L, 0L, 3)) {
                        responder.trackFocus = false
                    }
                }
                // The target is computed after the queue has been trimmed, so it reflects only the
                // requests still waiting.
                animation.target = ScrollResponder.computeTarget(responder, spec, 0L)
                Unit
            }
            2 -> {
                val host = first as ComposeHost
                val owner = second as SlotOwner
                val marker = third as GroupMarker
                // Each field swapped below is restored in a finally block, innermost first. This
                // returns the writer's owner, the host's marker, indices and index map, and the
                // insert flag to their prior values even when the body throws.
                val writer = host.writer
                val previousOwner = writer.owner
                try {
                    writer.owner = owner
                    val savedMarker = host.marker
                    val savedIndices = host.indices
                    val savedIndexMap = host.indexMap
                    // Indices and the index map are cleared for the duration, so the body does not
                    // see the caller's values.
                    host.indices = null
                    host.indexMap = null
                    try {
                        host.marker = marker
                        val wasInserting = writer.inserting
                        try {
                            writer.inserting = false
                            throw NullPointerException()
                        } finally {
                            writer.inserting = wasInserting
                        }
                    } finally {
                        host.marker = savedMarker
                        host.indices = savedIndices
                        host.indexMap = savedIndexMap
                    }
                } finally {
                    writer.owner = previousOwner
                }
            }
            3 -> {
                val viewModel = first as SocialViewModel
                val registration = second as HubDraftRegistration
                val authUser = third as FirebaseUser
                // The uid and email come from the signed-in Firebase user; the registration
                // supplies the rest of the profile.
                val info = (authUser as AuthUserImpl).info
                val user = SocialViewModel.createUser(registration, info.uid, info.email)
                viewModel.registerUser(user)
                viewModel.saveUser(user, false)
                // Busy is cleared only after the user has been registered and saved, so if either
                // call throws it stays set.
                viewModel.setBusy(false)
                Unit
            }
            4 -> {
                val authUser = first as FirebaseUser
                val viewModel = second as SocialViewModel
                val action = third as (Boolean) -> Unit
                // Uses the FirebaseAuth tied to the same FirebaseApp as the user, found through
                // the user's app name.
                val auth = FirebaseAuth.getInstance(FirebaseApp.getInstance((authUser as AuthUserImpl).appName))
                val task = auth.e.zza(authUser, AuthUserCallback(auth, authUser))
                // Success and failure both receive the view model and the callback. Success goes
                // to variant 13 of SuccessHandler and failure to variant 1 of
                // AccountErrorListener.
                val onSuccess = SuccessHandler(13, viewModel, action)
                task.addOnSuccessListener(SuccessListenerAdapter(onSuccess, 11))
                    .addOnFailureListener(AccountErrorListener(viewModel, action, 1))
                Unit
            }
            5 -> {
                val onSubmit = first as (String) -> Any?
                val email = second as String
                val visible = third as MutableState<Any?>
                // The dialog is hidden only after onSubmit returns.
                onSubmit(email)
                visible.value = false
                Unit
            }
            6 -> {
                val viewModel = first as SocialViewModel
                val post = second as HubPost
                val onDone = third as () -> Any?
                viewModel.selectPost(post)
                // onDone runs after the post is selected, so it sees the new selection.
                onDone()
                Unit
            }
            7 -> {
                val viewModel = first as SocialViewModel
                val chat = second as HubChat
                val input = third as MutableState<Any?>
                // Messages, type and members are read from the chat object passed in, which may be
                // older than the copy held in viewModel.chats.
                val value = input.value as String
                val messages = chat.messages
                val chatId = chat.id
                val type = chat.type
                val members = chat.members
                val user = viewModel.getCurrentUser()
                // With no current user, nothing is sent and no error is shown; the input is still
                // cleared below.
                if (user != null) {
                    val handle = user.handle
                    if (user.isRestricted()) {
                        viewModel.showError("This account cannot chat right now.")
                    } else {
                        val uid = viewModel.getCurrentUid()
                        // Sending is allowed in any of these cases: the chat is neither a group
                        // nor a direct chat, there is no uid, the member list is empty, the uid is
                        // a member, or an admin writes to a group. Otherwise an error message
                        // names the reason.
                        if (type != ChatType.Group && type != ChatType.Direct || uid == null || members.isEmpty() ||
                            uid in members || viewModel.isAdmin() && type == ChatType.Group
                        ) {
                            // Text is trimmed and capped at 2000 characters, and blank input is
                            // dropped without a message.
                            val text = value.trim().take(2000)
                            if (text.isNotEmpty()) {
                                val message = HubMessage(user.id, viewModel.getCurrentUid(), text, LocalDateTime.now())
                                val chats = viewModel.chats
                                val index = chats.indexOfFirst { it.id == chatId }
                                // The local copy is updated before the write and keeps at most 300
                                // messages. A chat missing from the list is skipped locally but
                                // still written.
                                if (index >= 0) {
                                    chats[index] = chats[index].let {
                                        it.copy(messages = (it.messages + message).takeLast(300))
                                    }
                                }
                                // a full chat is rewritten with its last 300 messages, otherwise the message is appended
                                val storedMessages: Any? = if (messages.size >= 300) {
                                    (messages + message).takeLast(300).map { FeedUtils.messageToMap(it) }
                                } else {
                                    // Example: with 300 stored messages, the new one makes 301,
                                    // the oldest is dropped and the list of 300 maps replaces the
                                    // field. With 299, the single map is appended through
                                    // arrayUnion.
                                    FieldValue.arrayUnion(FeedUtils.messageToMap(message))
                                }
                                // The write is not awaited: watchTask receives the task with the
                                // label "Firebase", and the local list has already changed
                                // whatever the outcome.
                                val task = viewModel.db.collection("chats").document(chatId).update(
                                    mapOf(
                                        "messages" to storedMessages,
                                        "lastMessageAt" to FeedUtils.toDate(message.sentAt),
                                        "updatedAt" to FieldValue.serverTimestamp(),
                                    )
                                )
                                viewModel.watchTask(task, "Firebase")
                                if (type == ChatType.Direct) {
                                    // In a direct chat, every member other than the sender is
                                    // notified. The sender's uid is read again here rather than
                                    // reused from uid.
                                    val recipients = members.filter { it != viewModel.getCurrentUid() }
                                    for (recipient in recipients) {
                                        viewModel.sendNotification(
                                            recipient, NotificationType.Chat, "Message from @$handle", text, chat.id
                                        )
                                    }
                                } else {
                                    // In other chats, only mentioned users are notified. Users
                                    // without an auth uid are skipped, and so are non-members when
                                    // the member list is non-empty.
                                    for (mentioned in viewModel.findMentionedUsers(text)) {
                                        val mentionedUid = mentioned.authUid ?: continue
                                        if (members.isNotEmpty() && !members.contains(mentionedUid)) {
                                            continue
                                        }
                                        viewModel.sendNotification(
                                            mentionedUid, NotificationType.Mention, "Mentioned in ${chat.name}",
                                            "@$handle: $text", chat.id
                                        )
                                    }
                                }
                            }
                        } else {
                            viewModel.showError(
                                if (type == ChatType.Direct) "You are not part of this conversation."
                                else "Join this group before sending a message."
                            )
                        }
                    }
                }
                // The input is cleared on every path, including errors, a missing user and an
                // empty message.
                input.value = ""
                Unit
            }
            8 -> {
                val viewModel = first as SocialViewModel
                val chat = second as HubChat
                val onDone = third as () -> Any?
                if (viewModel.canDeleteChat(chat)) {
                    // The chat is removed locally before the delete request is sent, and the
                    // request is not awaited.
                    viewModel.chats.removeAll(HubItemTransforms(chat, 4))
                    val task = viewModel.db.collection("chats").document(chat.id).delete()
                    viewModel.watchTask(task, "Firebase")
                }
                // onDone runs whether or not deletion was allowed.
                onDone()
                Unit
            }
            9 -> {
                val viewModel = first as SocialViewModel
                val post = second as HubPost
                val input = third as MutableState<Any?>
                val value = input.value as String
                val authorUid = post.authorUid
                val postId = post.id
                val user = viewModel.getCurrentUser()
                if (user != null) {
                    val handle = user.handle
                    // Comments are trimmed and capped at 1000 characters, and blank text does
                    // nothing.
                    val text = value.trim().take(1000)
                    if (text.isNotEmpty()) {
                        // The limit of 500 is checked against the comment list of the post passed
                        // in, not a fresh copy.
                        if (post.comments.size >= 500) {
                            viewModel.showError("This post has reached its comment limit.")
                        } else {
                            val comment = HubPostComment(
                                UUID.randomUUID().toString(), postId, user.id, viewModel.getCurrentUid(), text,
                                LocalDateTime.now()
                            )
                            // The post is changed locally first. Firestore then appends the
                            // comment map and increments commentCount by one in the same update.
                            viewModel.updatePost(postId, HubItemTransforms(comment, 3))
                            val task = viewModel.db.collection("posts").document(postId).update(
                                mapOf(
                                    "comments" to FieldValue.arrayUnion(FeedUtils.commentToMap(comment)),
                                    "commentCount" to FieldValue.increment(1L),
                                    "updatedAt" to FieldValue.serverTimestamp(),
                                )
                            )
                            viewModel.watchTask(task, "Firebase")
                            if (authorUid != null) {
                                viewModel.sendNotification(
                                    authorUid, NotificationType.Comment, "New comment", "@$handle: $text", postId
                                )
                            }
                            // Mentions of the post author are filtered out because the author was
                            // already notified above. The filter also ensures authUid is non-null
                            // for the !! below.
                            val mentioned = viewModel.findMentionedUsers(text).filter {
                                val mentionedUid = it.authUid
                                mentionedUid != null && mentionedUid != authorUid
                            }
                            for (mentionedUser in mentioned) {
                                viewModel.sendNotification(
                                    mentionedUser.authUid!!, NotificationType.Mention, "You were mentioned",
                                    "@$handle mentioned you in a comment.", postId
                                )
                            }
                        }
                    }
                }
                input.value = ""
                Unit
            }
            10 -> {
                val viewModel = first as SocialViewModel
                val context = second as Context
                val raw = (third as MutableState<Any?>).value as String
                val lookupError = viewModel.lookupError
                // Example: " ab1 " becomes "AB1". Locale.ROOT keeps the uppercasing independent of
                // the device language.
                val code = raw.trim().uppercase(Locale.ROOT)
                // An empty code resets the stored code, result, place and error, then calls
                // onPostalCodeCleared without starting a lookup.
                if (code.isEmpty()) {
                    viewModel.postalCode.value = ""
                    viewModel.lookupResult.value = null
                    viewModel.lookupPlace.value = null
                    lookupError.value = null
                    viewModel.onPostalCodeCleared()
                } else {
                    viewModel.lookupRunning.value = true
                    lookupError.value = null
                    // The country comes from the current user's location and falls back to
                    // "Canada" when the user, location or country is null.
                    val country = viewModel.getCurrentUser()?.location?.country ?: "Canada"
                    // lookupRunning is set and the error cleared before the task is queued on the
                    // view model's executor.
                    viewModel.executor.execute(LookupTask(viewModel, context, code, country, 2))
                }
                Unit
            }
            11 -> {
                val viewModel = first as SocialViewModel
                val user = second as HubUser
                val group = third as HubGroup
                val members = group.members
                if (viewModel.canEditGroup(group)) {
                    val uid = user.authUid
                    // A user without an auth uid leaves the member list unchanged.
                    val remaining = if (uid != null) members - uid else members
                    // memberCount drops by one even when the uid was not in the list, and never
                    // goes below 0. A count of 5 becomes 4, and a count of 0 stays 0.
                    val updated = group.copy(
                        members = remaining,
                        memberCount = (group.memberCount - 1).coerceAtLeast(0),
                    )
                    val groupId = group.id
                    val groups = viewModel.groups
                    val index = groups.indexOfFirst { it.id == groupId }
                    // The local list is updated only if the group is found, but saveGroup is
                    // called either way.
                    if (index >= 0) {
                        groups[index] = updated
                    }
                    viewModel.saveGroup(updated)
                }
                Unit
            }
            12 -> {
                val contentState = first as State<Any?>
                val listState = second as ListState
                val scope = third as ItemScope
                val content = contentState.value as ItemContent
                // Reads the current content and visible index range from their State holders at
                // the moment of invocation, and the KeyIndexMap is built from both.
                val range = (listState.position.rangeState as State<Any?>).value as IntRange
                val keyIndexMap = KeyIndexMap(range, content)
                ItemsProvider(listState, content, scope, keyIndexMap)
            }
            13 -> {
                val marker = first as Marker?
                val buffer = second as MarkerBuffer
                val source = third as SegmentSource
                if (marker != null) {
                    // Moves the buffer to the marker's position measured relative to
                    // buffer.offset. With no marker, the buffer keeps its position.
                    buffer.moveTo(buffer.positionOf(marker) - buffer.offset)
                }
                val collected = Segments.collect(buffer, null, buffer.offset, null)
                val link = collected.lastOrNull()?.link
                // Segments from the source start after the link of the last collected segment, or
                // from null when nothing was collected.
                var following = source.segmentsFrom(link)
                if (link != null && following.isNotEmpty()) {
                    // the first following segment is re-linked to the last collected one
                    val head = following.first()
                    // Example: collected [X, Y] with Y.link = L and following [A, B] give [X, Y, A
                    // with link L, B].
                    following = listOf(head.copy(link = link)) + following.drop(1)
                }
                // The hasMore flag is read after segmentsFrom, so it describes the source after
                // this fetch.
                SegmentResult(collected + following, source.hasMore())
            }
            else -> {
                val node = first as ViewRequestNode
                // A null bounds result makes the call return null, with no check or offset
                // applied.
                val bounds = ViewRequestNode.boundsFor(node, second as NodeCoordinates, third as BoundsProvider)
                if (bounds != null) {
                    // The bounds are shifted by the negation of the offset that relocationOffset
                    // returns for these bounds and the container size.
                    val responder = node.responder
                    // Fails through StateChecks when the viewport size still equals the unplaced
                    // default, that is, before the parents have been placed.
                    if (SizeOps.sameAs(responder.viewportSize, PlacementDefaults.unplaced)) {
                        StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flipping both sign bits negates the packed offset
                    bounds.translate(
                        responder.relocationOffset(bounds, responder.containerSize(), 0L) xor
                            0x8000000080000000uL.toLong()
                    )
                } else {
                    null
                }
            }
        }
    }
}
