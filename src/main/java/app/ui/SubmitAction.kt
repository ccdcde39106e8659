/*
 * Runs one of three form submits chosen by kind. Kind 0 clears the search postal code, coordinates
 * and last error, then saves preferences. Kind 1 creates a meet event starting a week from now,
 * and any other kind creates a group together with its group chat. For the create kinds the new
 * record goes into the view model's local list at index 0 first. The remote document is written
 * only when a current uid exists. Both form fields are reset to empty strings afterwards, whether
 * or not a current user was found.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.time.LocalDateTime
import java.util.UUID

/**
 * titleState and descriptionState carry the two form fields; kinds 1 and up cast their values to
 * String, so any non-String value there throws ClassCastException.
 */
internal class SubmitAction(
    private val kind: Int,
    private val titleState: MutableState<Any?>,
    private val descriptionState: MutableState<Any?>,
    private val viewModel: SocialViewModel
) : yb.a_2<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                titleState.value = ""
                descriptionState.value = 0
                viewModel.searchPostalCode.value = ""
                viewModel.searchLatitude.value = null
                viewModel.searchLongitude.value = null
                viewModel.lastError.value = null
                // Called last, after every search field is cleared.
                viewModel.savePreferences()
            }
            1 -> {
                val title = titleState.value as String
                val location = descriptionState.value as String
                // Start is exactly seven days ahead: a submit at 18:30 on a Monday yields 18:30
                // the following Monday.
                val meetTime = LocalDateTime.now().plusDays(7)
                val workingUser = viewModel.getCurrentUser()
                if (workingUser != null) {
                    // A blank title falls back to the user's province or state plus " N Meet", for
                    // example "Ontario N Meet".
                    val resolvedTitle = if (title.isBlank()) {
                        workingUser.location.provinceOrState + " N Meet"
                    } else {
                        title
                    }
                    val hostId = workingUser.userId
                    // A blank location becomes the fixed text "Meet point TBD".
                    val resolvedLocation = if (location.isBlank()) {
                        "Meet point TBD"
                    } else {
                        location
                    }
                    val hubLocation = workingUser.location
                    val meetDetails = if ("Community meet created from Android.".isBlank()) {
                        "Cruise route, photos, and local introductions."
                    } else {
                        "Community meet created from Android."
                    }
                    // One random UUID serves as both the local event id and the remote document
                    // id, tying the two together.
                    val meetId = UUID.randomUUID().toString()
                    val workingEvent = HubEvent(
                        id = meetId,
                        title = resolvedTitle,
                        hostId = hostId,
                        locationName = resolvedLocation,
                        region = hubLocation,
                        startsAt = meetTime,
                        details = meetDetails,
                        attendeeCount = 1,
                        isRsvped = true
                    )
                    // Inserted at the front before any remote write, so the event shows locally
                    // even when no uid exists and the write is skipped.
                    viewModel.events.add(0, workingEvent)
                    if (viewModel.getCurrentUid() != null) {
                        val uid = viewModel.getCurrentUid()
                        // The creator is the only attendee, matching attendeeCount 1 and isRsvped
                        // true.
                        val attendeeUidArray = if (uid != null) listOf(uid) else emptyList<String>()
                        // Written as a new document (isUpdate false) in "events"; startsAt goes
                        // through ComposableSingletons2.toDate first.
                        viewModel.writeDocument(
                            collection = "events",
                            documentId = meetId,
                            data = mutableMapOf(
                                *arrayOf(
                                    "localID" to meetId,
                                    "title" to resolvedTitle,
                                    "hostID" to hostId,
                                    "hostFirebaseUID" to (uid ?: ""),
                                    "locationName" to resolvedLocation,
                                    "country" to hubLocation.country,
                                    "provinceOrState" to hubLocation.provinceOrState,
                                    "startsAt" to ComposableSingletons2.toDate(meetTime),
                                    "details" to meetDetails,
                                    "attendeeCount" to 1,
                                    "attendeeUIDs" to attendeeUidArray
                                )
                            ),
                            isUpdate = false
                        )
                    }
                }
                // Fields reset even when no current user was found and nothing was created.
                titleState.value = ""
                descriptionState.value = ""
            }
            else -> {
                val groupName = titleState.value as String
                val groupDescription = descriptionState.value as String
                val groupWorkingUser = viewModel.getCurrentUser()
                if (groupWorkingUser != null) {
                    val currentUid = viewModel.getCurrentUid()
                    // A blank name falls back to province or state plus " N Owners", for example
                    // "Ontario N Owners".
                    val resolvedName = if (groupName.isBlank()) {
                        groupWorkingUser.location.provinceOrState + " N Owners"
                    } else {
                        groupName
                    }
                    val groupRegion = groupWorkingUser.location
                    val leaderId = groupWorkingUser.userId
                    // Membership is the creator's uid alone, or empty when there is none; the
                    // group and its chat share this one list.
                    val leaderUidArray = (if (currentUid != null) {
                        listOf(currentUid)
                    } else {
                        null
                    }) ?: emptyList<String>()
                    val resolvedDescription = if (groupDescription.isBlank()) {
                        "Local car enthusiasts, cruises, meets, and track days."
                    } else {
                        groupDescription
                    }
                    val groupId = UUID.randomUUID().toString()
                    // The new group starts joined and unmuted with memberCount 1, even when the
                    // member list is empty for lack of a uid.
                    val workingGroup = HubGroup(
                        id = groupId,
                        name = resolvedName,
                        region = groupRegion,
                        leaderId = leaderId,
                        leaderFirebaseUid = currentUid,
                        memberFirebaseUids = leaderUidArray,
                        mutedByFirebaseUids = emptyList(),
                        memberCount = 1,
                        description = resolvedDescription,
                        isJoined = true,
                        isMuted = false
                    )
                    // The chat is seeded with one welcome message from the creator, for example
                    // "Welcome to Ontario N Owners."
                    val initialMessage = listOf(
                        HubMessage(
                            authorId = groupWorkingUser.userId,
                            authorFirebaseUid = currentUid,
                            text = "Welcome to $resolvedName.",
                            createdAt = LocalDateTime.now()
                        )
                    )
                    // groupId links the chat to the group just built.
                    val workingChat = HubChat(
                        title = resolvedName,
                        scope = ChatScope.Group,
                        region = groupRegion,
                        groupId = groupId,
                        ownerFirebaseUid = currentUid,
                        memberFirebaseUids = leaderUidArray,
                        messages = initialMessage
                    )
                    viewModel.groups.add(0, workingGroup)
                    viewModel.chats.add(0, workingChat)
                    // Without a uid nothing is written remotely, so the group and chat stay local
                    // only.
                    if (currentUid != null) {
                        // memberCount is the list size when non-empty, else 1; inside this branch
                        // the list holds exactly one uid, so it is written as 1.
                        viewModel.writeDocument(
                            collection = "groups",
                            documentId = groupId,
                            data = mapOf(
                                *arrayOf(
                                    "localID" to groupId,
                                    "name" to resolvedName,
                                    "country" to groupRegion.country,
                                    "provinceOrState" to groupRegion.provinceOrState,
                                    "leaderID" to leaderId,
                                    "leaderFirebaseUID" to currentUid,
                                    "memberCount" to if (leaderUidArray.size > 0) leaderUidArray.size else 1,
                                    "memberUIDs" to leaderUidArray,
                                    "mutedByUIDs" to emptyList<String>(),
                                    "description" to resolvedDescription
                                )
                            ),
                            isUpdate = false
                        )
                        // The chat is saved only after the group document write call, and only in
                        // this uid branch.
                        viewModel.saveChat(workingChat)
                    }
                }
                titleState.value = ""
                descriptionState.value = ""
            }
        }
        // Unit is returned to satisfy the Function0 signature.
        return Unit
    }
}

/** The forms' submit under the name FormItemLambda builds it with. */
internal typealias FormSubmitAction = SubmitAction
