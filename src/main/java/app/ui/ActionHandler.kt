/*
 * Routes one-argument callbacks for SocialViewModel by the kind fixed at construction, and each
 * branch casts its argument to the type that kind expects: a String, a Firestore DocumentSnapshot
 * or QuerySnapshot, a PickedImage, or a list scope. Image kinds 12 and above start an upload and
 * pass a new ActionHandler of kind 1 or 2 as its completion, so the returned URL flows back into
 * the current user, the user list and a profile save. Document kinds copy stored fields into the
 * view model's flags, id collections and search values, keeping current values where a read gives
 * nothing. invoke returns Unit after whichever branch runs.
 */
package app.ui

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.DocumentSnapshot
import java.time.LocalDateTime
import yb.c_2

/** Callbacks for [SocialViewModel], selected by [kind]. */
class ActionHandler(val viewModel: SocialViewModel, val kind: Int) :
    c_2<Any?, Any> {
    /**
     * An argument of the wrong type for the kind throws ClassCastException at the cast; every kind
     * above 12 falls to the avatar upload branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 ->
                {
                    // The token and the status are both set before saveDeviceTokens is called.
                    val value = p1 as String
                    viewModel.currentFcmToken.value = value
                    viewModel.notificationAuthStatus.value = if (viewModel.isPushMuted()) "Muted" else "Authorized"
                    viewModel.saveDeviceTokens()
                }
            1 ->
                {
                    val url = p1 as String
                    viewModel.getCurrentUser()?.let { user ->
                        val updated = user.copy(coverImageUrl = url)
                        viewModel.setCurrentUser(updated)
                        // Only the list entry whose userId matches gets the new cover.
                        viewModel.updateUserInList(updated.userId) { it.copy(coverImageUrl = url) }
                    }
                    // The current user is read again after the update, so the saved profile is the
                    // copy carrying the new cover; with no current user nothing is changed or
                    // saved.
                    viewModel.getCurrentUser()?.let { viewModel.saveUserProfile(it, isUpdate = true) }
                }
            2 ->
                {
                    val url = p1 as String
                    viewModel.getCurrentUser()?.let { user ->
                        val updated = user.copy(profileImageUrl = url)
                        viewModel.setCurrentUser(updated)
                        viewModel.updateUserInList(updated.userId) { it.copy(profileImageUrl = url) }
                    }
                    // Same sequence as kind 1, applied to profileImageUrl.
                    viewModel.getCurrentUser()?.let { viewModel.saveUserProfile(it, isUpdate = true) }
                }
            3 ->
                {
                    val doc = p1 as DocumentSnapshot
                    val data = doc.data
                    // Without data, or when doc.exists() is false, any earlier update offer is replaced
                    // by NoVersionInfo.
                    if (doc.exists() && data != null) {
                        // A missing or non-numeric androidVersionCode becomes 0 and so yields
                        // NoVersionInfo; for example 15 produces an AvailableUpdate while 14 does
                        // not.
                        val code = (data["androidVersionCode"] as? Number)?.toInt() ?: 0
                        val name =
                            data.getFirstNonBlankString("androidVersionName") ?: "unknown"
                        // An update is offered only above version code 14
                        viewModel.sortOrder.value =
                            if (code > 14) {
                                AvailableUpdate(
                                    name,
                                    data.getFirstNonBlankString("androidReleaseNotes") ?: "",
                                    data.getFirstNonBlankString("androidDownloadUrl") ?: "",
                                )
                            } else {
                                NoVersionInfo()
                            }
                        // lastRefreshAt is stamped only when the document exists and has data.
                        viewModel.lastRefreshAt = LocalDateTime.now()
                    } else {
                        viewModel.sortOrder.value = NoVersionInfo()
                    }
                }
            4 ->
                {
                    val doc = p1 as DocumentSnapshot
                    // Each of the three fields keeps the view model's current value when the read
                    // gives null, and the token also keeps it when the stored string is blank.
                    viewModel.pushMuted.value =
                        doc.e(Boolean::class.javaObjectType, "pushNotificationsMuted")
                            ?: viewModel.isPushMuted()
                    viewModel.notificationAuthStatus.value =
                        doc.e(String::class.java, "notificationAuthorizationStatus")
                            ?: viewModel.notificationAuthStatus.value
                    viewModel.currentFcmToken.value =
                        doc
                            .e(String::class.java, "currentFCMToken")
                            ?.ifBlank { null } ?: viewModel.currentFcmToken.value
                }
            5 ->
                {
                    val doc = p1 as DocumentSnapshot
                    val data = doc.data
                    // With null data nothing changes; otherwise each of the four id collections is
                    // cleared and refilled, so ids absent from the document are dropped.
                    if (data != null) {
                        val saved = viewModel.savedPostIds
                        val muted = viewModel.mutedPostIds
                        val blocked = viewModel.blockedUids
                        val mutedUids = viewModel.mutedUids
                        saved.clear()
                        saved.addAll(data.getFirstNonEmptyStringList("savedPostIDs"))
                        mutedUids.clear()
                        mutedUids.addAll(data.getFirstNonEmptyStringList("mutedUIDs"))
                        blocked.clear()
                        blocked.addAll(data.getFirstNonEmptyStringList("blockedUIDs"))
                        muted.clear()
                        muted.addAll(data.getFirstNonEmptyStringList("mutedPostIDs"))
                        viewModel.searchPostalCode.value =
                            data.getFirstNonBlankString("searchPostalCode") ?: ""
                        val lat = (data["searchLatitude"] as? Number)?.toDouble() ?: 0.0
                        val lng = (data["searchLongitude"] as? Number)?.toDouble() ?: 0.0
                        // 0.0 counts as no coordinate: a stored or missing latitude of 0.0 becomes
                        // null, and likewise for longitude.
                        viewModel.searchLatitude.value = if (lat != 0.0) lat else null
                        viewModel.searchLongitude.value = if (lng != 0.0) lng else null
                    }
                }
            // These kinds ignore their argument and only clear the signing-in flag.
            6, 7, 9 -> viewModel.setSigningIn(false)
            8 ->
                {
                    val snapshot = p1 as QuerySnapshot
                    // Documents that parsePost rejects are dropped before counting, so a page of
                    // 50 documents with one unparsable gives 49 posts and turns locationEnabled
                    // off.
                    val older = snapshot.documents.mapNotNull { viewModel.parsePost(it) }
                    if (older.size < 50) viewModel.locationEnabled.value = false
                    if (older.isNotEmpty()) {
                        // lastRefreshAt takes the oldest createdAt in this page.
                        viewModel.lastRefreshAt = older.minByOrNull { it.createdAt }?.createdAt
                        val posts = viewModel.posts
                        val known = posts.map { it.id }.toSet()
                        // Only posts whose id is not already present are appended; existing
                        // entries and their order stay as they are.
                        posts.addAll(older.filter { it.id !in known })
                        val olderKeys = viewModel.pagingKeys["posts.older"] ?: emptySet<String>()
                        // The ids of the whole page are merged into the "posts.older" set,
                        // starting from an empty set when the key is absent.
                        viewModel.pagingKeys["posts.older"] = olderKeys + older.map { it.id }
                    }
                    // isSearching is cleared even when the page is empty.
                    viewModel.isSearching.value = false
                }
            10 ->
                {
                    val scope = p1 as x.f_2
                    x.f_2.a(scope, e1.h(-147061866, HubScreenBlocks(viewModel, 1), true))
                    // The same sorted list is passed for the item count, the keys, the content
                    // type and renderer kind 3, so all four agree on index order.
                    val sorted = viewModel.notifications.sortedWith(ItemComparator(12))
                    val key = ItemKeys(8)
                    scope.b(
                        sorted.size,
                        c0.b1_2(18, key, sorted),
                        ItemContentType(7, sorted),
                        e1.h(802480018, ListItemRenderer2(sorted, viewModel, 3), true),
                    )
                }
            11 ->
                {
                    // The toggled flag and the status it gives (as ReferenceInvoker 11 publishes it) are saved immediately.
                    viewModel.pushMuted.value = !viewModel.isPushMuted()
                    viewModel.notificationAuthStatus.value = if (viewModel.isPushMuted()) "Muted" else "Authorized"
                    viewModel.saveDeviceTokens()
                }
            // Uploads to profileImages/<uid>/cover.jpg, with ActionHandler kind 1 as completion;
            // nothing happens without a current uid, and the else branch does the same for
            // avatar.jpg with kind 2.
            12 -> (p1 as PickedImage).let { image -> viewModel.getCurrentUid()?.let { uid -> viewModel.uploadImage("profileImages/$uid/cover.jpg", image.bytes, image.contentType, ActionHandler(viewModel, 1)) } }
            else -> (p1 as PickedImage).let { image -> viewModel.getCurrentUid()?.let { uid -> viewModel.uploadImage("profileImages/$uid/avatar.jpg", image.bytes, image.contentType, ActionHandler(viewModel, 2)) } }
        }
        return Unit
    }
}
