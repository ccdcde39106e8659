/*
 * Turns Firestore query snapshots into app model objects and stores them in the lists held by a
 * SocialViewModel, with the constructor's kind choosing one branch of onEvent. Each branch either
 * passes the error to setErrorFromException with a label or parses the snapshot's documents,
 * skipping any that lack a required field or hold it with the wrong type. Users and reports are
 * rebuilt in place, most other kinds are merged by id through mergeByKey, and notifications are
 * inserted one at a time with deduplication and a size cap. Kinds 4 and 5 both write to chats, and
 * kinds 1, 8 and 10 all write to sponsoredAds, so listeners with those kinds share one list.
 */
package app.ui

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import java.time.LocalDateTime

/** Firestore snapshot listener; [kind] selects which collection of [repository] the snapshot updates. */
class SyncCallback(
    val repository: SocialViewModel,
    val kind: Int,
) : EventListener<QuerySnapshot> {
    /**
     * Firestore calls this with either a snapshot or an error; a null result with no error is read
     * as an empty document list through orEmpty.
     */
    override fun onEvent(result: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // Any kind not listed below, whether negative or above 10, falls through to the
        // notification branch.
        when (kind) {
            0 -> {
                if (error != null) {
                    // On error the users list is left exactly as it was.
                    repository.setErrorFromException("Users", error)
                } else {
                    val documents = result?.documents.orEmpty()
                    // Documents that parseUser returns null for are dropped silently.
                    val parsedUsers = documents.mapNotNull { doc -> repository.parseUser(doc, doc.id) }
                    val localUsers = repository.users
                    // A local user counts as already synchronized if its userId, or its non-null
                    // firebaseUid, appears in the snapshot. For example, a local user "a" with uid
                    // "x" is dropped when the snapshot holds user "b" with uid "x".
                    val synchronizedIds = parsedUsers.map { it.userId }.toSet()
                    val synchronizedUids = parsedUsers.mapNotNull { it.firebaseUid }.toSet()
                    // Local users the snapshot does not contain yet are kept after the synchronized ones.
                    val unsyncedLocalUsers = localUsers.filter { localUser ->
                        localUser.userId !in synchronizedIds &&
                            (localUser.firebaseUid == null || localUser.firebaseUid !in synchronizedUids)
                    }

                    // unsyncedLocalUsers was copied by filter before this clear, so it survives.
                    // The same list object is refilled rather than replaced, so anything holding
                    // repository.users sees the new contents.
                    localUsers.clear()
                    // Snapshot users come first, then the unsynced local ones. Deleted users,
                    // local ones included, are kept only when isAdmin is true.
                    localUsers.addAll(
                        (parsedUsers + unsyncedLocalUsers)
                            .filter { repository.isAdmin() || !it.isDeleted },
                    )
                }
            }

            1 -> {
                if (error != null) {
                    repository.setErrorFromException("Your sponsored ads", error)
                } else {
                    val documents = result?.documents.orEmpty()
                    // The static parser also serves kinds 8 and 10, which write into the same
                    // sponsoredAds list and differ only in the error label.
                    val parsed = documents.mapNotNull { document -> SocialViewModel.parseSponsoredAd(document) }
                    SocialViewModel.mergeByKey(repository.sponsoredAds, parsed) { it.id }
                }
            }

            2 -> {
                if (error != null) {
                    repository.setErrorFromException("Posts", error)
                } else {
                    val documents = result?.documents.orEmpty()
                    val parsed = documents.mapNotNull { repository.parsePost(it) }
                    // The message appears only when every document fails to parse. An empty
                    // snapshot, or one where only some documents fail, sets nothing.
                    if (documents.isNotEmpty() && parsed.isEmpty()) {
                        repository.setInfoMessage("Posts were found in Firebase, but Android could not parse their schema.")
                    }
                    // Merged by id into posts; parse failures are already gone at this point.
                    SocialViewModel.mergeByKey(repository.posts, parsed) { it.id }
                }
            }

            3 -> {
                if (error != null) {
                    repository.setErrorFromException("Groups", error)
                } else {
                    val parsed =
                        result
                            ?.documents
                            .orEmpty()
                            .mapNotNull { document ->
                                val data = document.data ?: return@mapNotNull null
                                // parseString is given both spellings of the key; a group with no
                                // leader is skipped entirely.
                                val leaderId =
                                    FirestoreCodec.parseString(data, "leaderID", "leaderId") ?: return@mapNotNull null
                                // name, country and provinceOrState must all be Strings. A missing
                                // field or a non-String value, such as a number, drops the whole
                                // document.
                                val name =
                                    data["name"] as? String
                                        ?: return@mapNotNull null
                                val country =
                                    data["country"] as? String
                                        ?: return@mapNotNull null
                                val provinceOrState = data["provinceOrState"] as? String ?: return@mapNotNull null
                                // The leader uid and the two uid lists are optional and never
                                // cause a document to be skipped.
                                val leaderFirebaseUid =
                                    FirestoreCodec.parseString(data, "leaderFirebaseUID", "leaderFirebaseUid")
                                val memberFirebaseUids =
                                    FirestoreCodec.parseStringList(data, "memberUIDs", "memberUids")
                                val mutedFirebaseUids =
                                    FirestoreCodec.parseStringList(data, "mutedByUIDs", "mutedByUids")
                                // The current uid is fetched once per document and decides
                                // isJoined and isMuted.
                                val currentUid = repository.getCurrentUid()
                                // The id prefers a localID or id field over the Firestore document
                                // id. isJoined is true if the current user's userId equals
                                // leaderId or the current uid is in the member list. With no
                                // signed-in uid, membership and muting both read as false.
                                HubGroup(
                                    id = FirestoreCodec.parseString(data, "localID", "id") ?: document.id,
                                    name = name,
                                    region = Region(country, provinceOrState),
                                    leaderId = leaderId,
                                    leaderFirebaseUid = leaderFirebaseUid,
                                    memberFirebaseUids = memberFirebaseUids,
                                    mutedByFirebaseUids = mutedFirebaseUids,
                                    memberCount =
                                        if (memberFirebaseUids.isNotEmpty()) {
                                            // A non-empty member list wins over the stored count.
                                            // With memberUIDs ["u1","u2"] and memberCount 10 the
                                            // result is 2.
                                            memberFirebaseUids.size
                                        } else {
                                            // Used only when the member list is empty, so an empty
                                            // list with memberCount 10 gives 10.
                                            FirestoreCodec.parseInt(data, "memberCount")
                                        },
                                    description = data["description"] as? String ?: "",
                                    isJoined =
                                        repository.getCurrentUser()?.userId == leaderId ||
                                            (currentUid?.let { it in memberFirebaseUids } ?: false),
                                    isMuted = currentUid?.let { it in mutedFirebaseUids } ?: false,
                                )
                            }
                    // Groups are merged by the id chosen above, not necessarily the document id.
                    SocialViewModel.mergeByKey(repository.groups, parsed) { it.id }
                }
            }

            4 -> {
                if (error != null) {
                    repository.setErrorFromException("Public chats", error)
                } else {
                    val parsed =
                        result
                            ?.documents
                            .orEmpty()
                            .mapNotNull { repository.parseChat(it) }
                    // Public chats share the chats list with group chats of kind 5, keyed on the
                    // same id.
                    SocialViewModel.mergeByKey(repository.chats, parsed) { it.id }
                }
            }

            5 -> {
                if (error != null) {
                    repository.setErrorFromException("Group chats", error)
                } else {
                    val parsed =
                        result
                            ?.documents
                            .orEmpty()
                            .mapNotNull { repository.parseChat(it) }
                    // Group chats use the same parser and the same list as kind 4, so a chat id
                    // seen by both listeners is merged under one key.
                    SocialViewModel.mergeByKey(repository.chats, parsed) { it.id }
                }
            }

            6 -> {
                if (error != null) {
                    repository.setErrorFromException("Events", error)
                } else {
                    val parsed =
                        result
                            ?.documents
                            .orEmpty()
                            .mapNotNull { document ->
                                val data = document.data ?: return@mapNotNull null
                                // title, hostId, locationName, country and provinceOrState are
                                // required; any missing one drops the event.
                                val title =
                                    data["title"] as? String
                                        ?: return@mapNotNull null
                                val hostId =
                                    FirestoreCodec.parseString(data, "hostID", "hostId") ?: return@mapNotNull null
                                val location =
                                    data["locationName"] as? String
                                        ?: return@mapNotNull null
                                val country =
                                    data["country"] as? String
                                        ?: return@mapNotNull null
                                val provinceOrState = data["provinceOrState"] as? String ?: return@mapNotNull null
                                val attendeeFirebaseUids =
                                    FirestoreCodec.parseStringList(data, "attendeeUIDs", "attendeeUids")
                                // Fetched per document to decide isRsvped.
                                val currentUid = repository.getCurrentUid()
                                // A missing or unreadable startsAt falls back to the time of this
                                // sync, so such events look as if they start now. attendeeCount
                                // takes the larger of the stored count and the uid list size:
                                // stored 3 with 5 uids gives 5, and stored 8 with 2 uids gives 8.
                                HubEvent(
                                    id = FirestoreCodec.parseString(data, "localID", "id") ?: document.id,
                                    title = title,
                                    hostId = hostId,
                                    locationName = location,
                                    region = Region(country, provinceOrState),
                                    startsAt = FirestoreCodec.parseDate(data, "startsAt") ?: LocalDateTime.now(),
                                    details = data["details"] as? String ?: "",
                                    attendeeCount = maxOf(FirestoreCodec.parseInt(data, "attendeeCount"), attendeeFirebaseUids.size),
                                    isRsvped = currentUid?.let { it in attendeeFirebaseUids } ?: false,
                                )
                            }
                    // Events are merged by id into the repository's events list.
                    SocialViewModel.mergeByKey(repository.events, parsed) { it.id }
                }
            }

            7 -> {
                if (error != null) {
                    repository.setErrorFromException("Marketplace", error)
                } else {
                    val parsed =
                        result
                            ?.documents
                            .orEmpty()
                            .mapNotNull { document ->
                                val data = document.data ?: return@mapNotNull null
                                // The id is resolved before the required fields, but a missing
                                // sellerId or title still drops the listing.
                                val id = FirestoreCodec.parseString(data, "localID", "id") ?: document.id
                                val sellerId =
                                    FirestoreCodec.parseString(data, "sellerID", "sellerId") ?: return@mapNotNull null
                                // The seller uid is optional; only sellerId and title are
                                // required.
                                val sellerFirebaseUid =
                                    FirestoreCodec.parseString(data, "sellerFirebaseUID", "sellerFirebaseUid")
                                val title =
                                    data["title"] as? String
                                        ?: return@mapNotNull null
                                // price accepts a Number or a numeric String: "12.5" gives 12.5,
                                // while "abc", a missing field or any other type gives 0.0. An
                                // unknown category or condition falls back to Other and UsedGood.
                                // A missing country or province falls back to Canada or Ontario,
                                // each field on its own. Latitude and longitude stay null unless
                                // stored as numbers.
                                MarketplaceListing(
                                    id = id,
                                    sellerId = sellerId,
                                    sellerFirebaseUid = sellerFirebaseUid,
                                    title = title,
                                    description = data["description"] as? String ?: "",
                                    price =
                                    when (val rawPrice = data["price"]) {
                                        is Number -> rawPrice.toDouble()
                                        is String -> rawPrice.toDoubleOrNull() ?: 0.0
                                        else -> 0.0
                                    },
                                    category = ListingCategory.entries.firstOrNull { it.label == data["category"] as? String } ?: ListingCategory.Other,
                                    condition = ListingCondition.entries.firstOrNull { it.value == data["condition"] as? String } ?: ListingCondition.UsedGood,
                                    city = data["city"] as? String ?: "",
                                    location = Region(data["country"] as? String ?: "Canada", data["provinceOrState"] as? String ?: "Ontario"),
                                    imageUrl = FirestoreCodec.parseString(data, "imageURL", "imageUrl"),
                                    createdAt = FirestoreCodec.parseDate(data, "createdAt") ?: LocalDateTime.now(),
                                    isSold = data["isSold"] as? Boolean ?: false,
                                    latitude = (data["latitude"] as? Number)?.toDouble(),
                                    longitude = (data["longitude"] as? Number)?.toDouble(),
                                )
                            }
                    // Listings are merged by id into the repository's listings list.
                    SocialViewModel.mergeByKey(repository.listings, parsed) { it.id }
                }
            }

            8 -> {
                if (error != null) {
                    repository.setErrorFromException("Sponsored ads", error)
                } else {
                    val documents = result?.documents.orEmpty()
                    val parsed = documents.mapNotNull { document -> SocialViewModel.parseSponsoredAd(document) }
                    SocialViewModel.mergeByKey(repository.sponsoredAds, parsed) { it.id }
                }
            }

            9 -> {
                // The list is captured before the error check but changed only on success.
                val reports = repository.reports
                if (error != null) {
                    repository.setErrorFromException("Reports", error)
                } else {
                    // Reports are fully replaced rather than merged, so anything removed from the
                    // query result disappears locally. On error the old reports stay.
                    reports.clear()
                    val parsed =
                        result
                            ?.documents
                            .orEmpty()
                            .mapNotNull { document ->
                                val data = document.data ?: return@mapNotNull null
                                // postId, postAuthorId and reporterId are required; the reporter
                                // uid is optional.
                                val id = FirestoreCodec.parseString(data, "localID", "id") ?: document.id
                                val postId =
                                    FirestoreCodec.parseString(data, "postID", "postId") ?: return@mapNotNull null
                                val postAuthorId =
                                    FirestoreCodec.parseString(data, "postAuthorID", "postAuthorId") ?: return@mapNotNull null
                                val reporterId =
                                    FirestoreCodec.parseString(data, "reporterID", "reporterId") ?: return@mapNotNull null
                                val reporterFirebaseUid =
                                    FirestoreCodec.parseString(data, "reporterFirebaseUID", "reporterFirebaseUid")
                                // reason is checked inside the constructor call, and
                                // return@mapNotNull there still skips the whole document. An
                                // unrecognized status becomes Open.
                                ModerationReport(
                                    id = id,
                                    postId = postId,
                                    postAuthorId = postAuthorId,
                                    reporterId = reporterId,
                                    reporterFirebaseUid = reporterFirebaseUid,
                                    reason = data["reason"] as? String
                                        ?: return@mapNotNull null,
                                    details = data["details"] as? String ?: "",
                                    status =
                                    ReportStatus.entries.firstOrNull { it.value == data["status"] as? String } ?: ReportStatus.Open,
                                    createdAt = FirestoreCodec.parseDate(data, "createdAt") ?: LocalDateTime.now(),
                                )
                            }
                    // Only reports that parsed are added, in snapshot order.
                    reports.addAll(parsed)
                }
            }

            // Same handling as kinds 1 and 8, into the shared sponsoredAds list.
            10 -> {
                if (error != null) {
                    repository.setErrorFromException("Sponsored ads", error)
                } else {
                    val documents = result?.documents.orEmpty()
                    val parsed = documents.mapNotNull { document -> SocialViewModel.parseSponsoredAd(document) }
                    SocialViewModel.mergeByKey(repository.sponsoredAds, parsed) { it.id }
                }
            }

            else -> {
                // An error yields an empty list, and unlike the other branches it sets no error
                // message.
                val parsed =
                    if (error != null) {
                        emptyList()
                    } else {
                        result
                            ?.documents
                            .orEmpty()
                            .mapNotNull { document ->
                                val data = document.data ?: return@mapNotNull null
                                val title =
                                    data["title"] as? String
                                        ?: return@mapNotNull null
                                val message =
                                    data["message"] as? String
                                        ?: return@mapNotNull null
                                // kind is matched without regard to case; a missing or unknown
                                // value becomes System. A missing createdAt becomes now, which
                                // also shifts the deduplication window below.
                                HubNotification(
                                    id = FirestoreCodec.parseString(data, "localID", "id") ?: document.id,
                                    kind = NotificationKind.entries.firstOrNull { it.value.equals(data["kind"] as? String, ignoreCase = true) } ?: NotificationKind.System,
                                    recipientUid = FirestoreCodec.parseString(data, "recipientUID", "recipientUid"),
                                    actorUid = FirestoreCodec.parseString(data, "actorUID", "actorUid"),
                                    subjectId = FirestoreCodec.parseString(data, "subjectID", "subjectId"),
                                    title = title,
                                    message = message,
                                    createdAt = FirestoreCodec.parseDate(data, "createdAt") ?: LocalDateTime.now(),
                                    isRead = data["isRead"] as? Boolean ?: false,
                                )
                            }
                    }
                // The error check is repeated so an error changes nothing in the list.
                if (error == null) {
                    // Skip known ids and repeats of the same notification within five minutes; keep the newest 120.
                    for (notification in parsed) {
                        // Each notification is added to the list before the next is checked, so
                        // repeats within one snapshot are also filtered.
                        val list = repository.notifications
                        if (list.any { it.id == notification.id }) continue
                        // The window is five minutes before the incoming notification's createdAt.
                        val cutoff = notification.createdAt.minusMinutes(5)
                        // Any existing entry with the same dedupKey whose createdAt is after the
                        // cutoff blocks the new one, even if that entry is newer. For a new
                        // notification at 10:05, an entry at 10:01 blocks it and one at 9:59 does
                        // not.
                        if (list.any { it.dedupKey == notification.dedupKey && it.createdAt.isAfter(cutoff) }) continue
                        list.add(0, notification)
                        // Sorting after each insert keeps the newest first, even when an older
                        // notification arrives late.
                        list.sortByDescending { it.createdAt }
                        // After sorting the last entry is the oldest. At 121 entries, one removal
                        // brings the list back to 120.
                        while (list.size > 120) list.removeAt(list.lastIndex)
                    }
                }
            }
        }
    }
}
