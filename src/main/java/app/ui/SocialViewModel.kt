/*
 * Holds the signed-in user's social data as Compose state and keeps it in step with Firebase.
 * Firebase Auth decides who is signed in. Firestore snapshot listeners fill the observable lists.
 * Writes go back through writeDocument or direct field updates, and any failure becomes the info
 * message. Screens read through the visible* filters, which drop hidden keys and blocked, muted,
 * deleted or banned content. onUserSignedIn caches the profile, starts the listeners and joins the
 * default chats; clearListeners stops them, and onCleared runs it. Many members are only other
 * names for the same states and methods, so changing one changes every name that points to it.
 */
package app.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import java.time.LocalDateTime
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Tied to a ViewModel scope: init adds the auth listener, startListeners adds the Firestore
 * listeners, and onCleared releases both.
 */
class SocialViewModel : ViewModel() {
    /**
     * Each registration is non-null only while its listener runs. startListeners treats a non-null
     * usersListener as "already running", and clearListeners removes every registration and sets
     * it back to null.
     */
    var feedListener: ListenerRegistration? = null
    var usersListener: ListenerRegistration? = null
    var postsListener: ListenerRegistration? = null
    var groupsListener: ListenerRegistration? = null
    var chatsListener: ListenerRegistration? = null
    var groupChatsListener: ListenerRegistration? = null
    var eventsListener: ListenerRegistration? = null
    var sponsoredAdsListener: ListenerRegistration? = null
    var ownSponsoredAdsListener: ListenerRegistration? = null
    var reportsListener: ListenerRegistration? = null
    var notificationsListener: ListenerRegistration? = null
    var marketplaceListener: ListenerRegistration? = null
    var profileListener: ListenerRegistration? = null
    /**
     * Reset to null by clearListeners along with the registrations.
     */
    var selectedGroupChatId: String? = null
    var lastRefreshAt: LocalDateTime? = null

    /**
     * Compose snapshot states: a write here recomposes every screen that reads the value. Task and
     * snapshot callbacks in this class are registered without an executor, so Firebase delivers
     * them on the main thread, and these states are written from there.
     */
    val _currentUser = mutableStateOf<UserProfile?>(null)
    val _currentFirebaseUid = mutableStateOf<String?>(null)
    val _isSigningIn = mutableStateOf(false)
    val _errorMessage = mutableStateOf<String?>(null)
    val _hasCompletedFirstRun = mutableStateOf(false)
    val _isPushNotificationsMuted = mutableStateOf(false)
    /**
     * Starts as "Not requested"; saveDeviceTokens stores whatever value it holds at the time of
     * the call.
     */
    val _notificationAuthorizationStatus = mutableStateOf<String?>("Not requested")
    val _pendingDeepLinkPostId = mutableStateOf<String?>(null)
    val _currentFCMToken = mutableStateOf<String?>(null)
    val _infoMessage = mutableStateOf<String?>(null)

    /**
     * The lists the listeners fill. The models are replaced by index with copies rather than
     * mutated in place, so Compose sees each change as a list write.
     */
    val _users = SnapshotStateList<UserProfile>()
    val _posts = SnapshotStateList<HubPost>()
    val _groups = SnapshotStateList<HubGroup>()
    val _chats = SnapshotStateList<HubChat>()
    val _events = SnapshotStateList<HubEvent>()
    val _listings = SnapshotStateList<MarketplaceListing>()
    val _sponsoredAds = SnapshotStateList<SponsoredAd>()
    val _reports = SnapshotStateList<ModerationReport>()
    val _notifications = SnapshotStateList<HubNotification>()

    /**
     * Process-wide Firebase singletons from getInstance, so other code using them shares the same
     * sign-in state and cache.
     */
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    @JvmField val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val mainHandler = Handler(Looper.getMainLooper())
    val storage: FirebaseStorage = FirebaseStorage.getInstance()

    /**
     * A plain set, not snapshot state, so adding a key does not by itself trigger recomposition.
     * Keys are a kind prefix plus the id, such as "post:", "group:", "user:", "event:" or "chat:",
     * and every visible* filter checks its own prefix.
     */
    val _hiddenIds = LinkedHashSet<String>()
    /**
     * These four lists are stored per user in userPrivate/<uid> by savePreferencesToCloud. Adding
     * to a list alone changes the local filters but not the stored copy.
     */
    val _savedPostIds = SnapshotStateList<String>()
    val _mutedUserIds = SnapshotStateList<String>()
    val _blockedUserIds = SnapshotStateList<String>()
    val _mutedPostIds = SnapshotStateList<String>()
    /**
     * Cleared by clearListeners; read through pagingKeys.
     */
    val _postSnapshots = LinkedHashMap<String, Any>()
    val _stateMap = SnapshotStateMap<String, Any>()

    val _isLoading = mutableStateOf(false)
    val _isSearchLocationEnabled = mutableStateOf(true)
    val _searchPostalCode = mutableStateOf("")
    val _searchLatitude = mutableStateOf<Double?>(null)
    val _searchLongitude = mutableStateOf<Double?>(null)
    val _isLoadingMore = mutableStateOf(false)
    val _selectedRegion = mutableStateOf<HubLocation?>(null)
    val _sortOrder = mutableStateOf(SortOrder.Default)
    val _selectedItem = mutableStateOf<Any?>(null)

    // The same states under the names their callers use
    @JvmField val currentUid = _currentFirebaseUid
    /**
     * The aliases below are the same state objects, not copies, so a write through any name is
     * seen through all of them.
     */
    @JvmField val firstRunDone = _hasCompletedFirstRun
    @JvmField val sortOrder = _sortOrder
    @JvmField val isSearching = _isLoadingMore
    val pendingDeepLink get() = _pendingDeepLinkPostId
    val authError get() = _errorMessage
    val errorMessage get() = _errorMessage
    // The same busy flag as isSearching, under the name HubScreenBlocks kind 7 and ScreenLambda kind 5 read
    @JvmField val isLoadingMore = _isLoadingMore
    @JvmField val posts = _posts
    val unusedEntries get() = _listings
    // The sell form shows under its button what the listing submit (PostSubmitAction) reports as the info message
    val listingError get() = _infoMessage
    // The listing card's sold and delete buttons (ListingActions) edit the listings under this name
    val marketplaceListings get() = _listings
    val notifications get() = _notifications
    val savedPostIds get() = _savedPostIds
    val mutedUids get() = _mutedUserIds
    val blockedUids get() = _blockedUserIds
    val mutedPostIds get() = _mutedPostIds
    val groups get() = _groups
    val chats get() = _chats
    // The lists SyncCallback replaces or merges each snapshot into
    val users get() = _users
    val events get() = _events
    val listings get() = _listings
    val reports get() = _reports
    // The update check's one state: the update card reads it as latestRelease, the rest as sortOrder
    @JvmField val latestRelease = _sortOrder
    @JvmField val searchPostalCode = _searchPostalCode
    @JvmField val searchLatitude = _searchLatitude
    @JvmField val searchLongitude = _searchLongitude
    @JvmField val currentFcmToken = _currentFCMToken
    @JvmField val notificationAuthStatus = _notificationAuthorizationStatus
    @JvmField val pushMuted = _isPushNotificationsMuted
    // Whether older posts may remain to be paged in (false once a page comes back short)
    @JvmField val locationEnabled = _isSearchLocationEnabled
    @JvmField val isRefreshing = _isSearchLocationEnabled
    /**
     * The cast is unchecked: values are stored as Any and read back as sets of strings, so
     * anything else put into _postSnapshots only fails when a caller reads it as a set.
     */
    @Suppress("UNCHECKED_CAST") val pagingKeys get() = _postSnapshots as MutableMap<String, Set<String>>

    /**
     * Holds this view model. init registers it and onCleared unregisters it.
     */
    val authStateListener = AuthStateObserver(this)

    /**
     * Registers the auth listener and asks for the messaging token as soon as the view model is
     * built, so the token may arrive before anyone signs in.
     */
    init {
        auth.addAuthStateListener(authStateListener)
        fetchMessagingToken()
    }

    /**
     * Removes the auth listener first and then every Firestore listener, so no callback keeps
     * writing into a cleared instance.
     */
    public override fun onCleared() {
        auth.removeAuthStateListener(authStateListener)
        clearListeners()
    }

    val currentUser: UserProfile? get() = _currentUser.value

    fun currentUser() = currentUser

    @JvmName("currentUserOrNull") fun getCurrentUser() = currentUser

    /**
     * Read from the cached profile's roles, so it is false while signed out and follows any role
     * change that reaches _currentUser.
     */
    val isAdmin: Boolean get() = _currentUser.value?.roles?.contains(Badge.Admin) == true

    @JvmName("isAdminNow") fun isAdmin() = isAdmin

    /**
     * Prefers the live auth uid. It falls back to the cached profile's uid, so it can be non-null
     * while auth reports no user, as long as a profile is still cached.
     */
    val currentFirebaseUid: String?
        get() {
            val authUid = auth.currentUser?.uid
            if (authUid != null) {
                return authUid
            }
            return _currentUser.value?.firebaseUid
        }

    fun getCurrentUid() = currentFirebaseUid

    val isSigningIn: Boolean get() = _isSigningIn.value

    @JvmName("isSigningInNow") fun isSigningIn() = isSigningIn

    /**
     * Despite the name, this reads the signing-in flag, not _isLoading.
     */
    val isLoading: Boolean get() = isSigningIn

    val pushNotificationsMuted: Boolean get() = _isPushNotificationsMuted.value

    fun isPushMuted() = pushNotificationsMuted
    // Settings' "Mute push notifications" row (ScreenLambda kind 9) is selected while pushes are muted
    fun isSelected() = isPushMuted()

    /**
     * Counted again on every read. Because it iterates the snapshot list, a composable that reads
     * it recomposes when notifications change.
     */
    val unreadNotificationCount: Int get() = _notifications.count { !it.isRead }

    @JvmName("unreadNotificationCountNow") fun getUnreadNotificationCount() = unreadNotificationCount

    /**
     * Groups are filtered only by their "group:<id>" hidden key. Membership and region play no
     * part here.
     */
    fun visibleGroups(): ArrayList<HubGroup> {
        val results = ArrayList<HubGroup>()
        for (group in _groups) {
            val containsKey = "group:${group.id}"
            if (containsKey !in _hiddenIds) {
                results.add(group)
            }
        }
        return results
    }

    /**
     * Runs the filters in order: the author's account state, the post's hidden key, muting of the
     * original post, and then muting or blocking of the author. For example, a repost p2 of p1 is
     * dropped when "p1" is in the muted post ids, even though "p2" is not.
     */
    val visiblePosts: ArrayList<HubPost>
        get() {
            val results = ArrayList<HubPost>()
            for (item in _posts) {
                val user = user(item.authorId)
                // user() never returns null; an author missing from _users resolves to
                // DefaultProfile.DEFAULT_PROFILE, and that profile's flags then decide.
                if (user.isBlocked || user.isDeleted || user.isBanActive()) {
                    continue
                }
                if ("post:${item.id}" in _hiddenIds) {
                    continue
                }
                // A repost is checked against its original's id, so muting a post also hides every
                // repost of it.
                val sourceId = item.originalPostId ?: item.id
                if (sourceId in _mutedPostIds) {
                    continue
                }
                // The post's own author uid wins. The author profile's uid is used only when the
                // post lacks one.
                val authorUid = item.authorFirebaseUid ?: user.firebaseUid
                // The signed-in user's own posts are never dropped by the mute or block lists,
                // even if their uid appears in them.
                if (authorUid != null && authorUid != currentFirebaseUid &&
                    (authorUid in _mutedUserIds || authorUid in _blockedUserIds)
                ) {
                    continue
                }
                results.add(item)
            }
            return results
        }

    /**
     * Keeps an ad if it is active or if isVisibleAd allows it (an admin, or the ad's purchaser).
     * Inactive ads of other purchasers are dropped.
     */
    fun visibleAds(): ArrayList<SponsoredAd> {
        val results = ArrayList<SponsoredAd>()
        for (ad in _sponsoredAds) {
            if (ad.status != AdStatus.Active && !isVisibleAd(ad)) {
                continue
            }
            results.add(ad)
        }
        return results
    }

    // The hub's member count (hubStatsItem)
    val discoverableUsers get() = visibleUsers()

    /**
     * Drops deleted and hidden users. A blocked user is dropped unless it is the signed-in user.
     * Users with no firebaseUid are always kept, because the block list holds uids.
     */
    fun visibleUsers(): ArrayList<UserProfile> {
        val results = ArrayList<UserProfile>()
        for (item in _users) {
            if (item.isDeleted) {
                continue
            }
            if ("user:${item.id}" in _hiddenIds) {
                continue
            }
            val uid = item.firebaseUid
            if (uid == null || uid == currentFirebaseUid || uid !in _blockedUserIds) {
                results.add(item)
            }
        }
        return results
    }

    /**
     * Events are filtered only by their "event:<id>" hidden key.
     */
    val visibleEvents: ArrayList<HubEvent>
        get() {
            val results = ArrayList<HubEvent>()
            for (event in _events) {
                if ("event:${event.id}" !in _hiddenIds) {
                    results.add(event)
                }
            }
            return results
        }

    /**
     * Decides per chat. Signed out, only chats that are neither Group nor Direct show. Signed in,
     * a Direct chat shows only to its members, admins included. A Group chat shows a non-admin
     * only if they are a member. Admins and every other chat type always show. The hidden-key
     * check applies last to every chat.
     */
    val visibleChats: ArrayList<HubChat>
        get() {
            val results = ArrayList<HubChat>()

            for (chat in _chats) {
                val members = chat.memberIds
                val type = chat.type
                val uid = currentFirebaseUid
                // Recomputed for each chat, because currentFirebaseUid reads the auth state on
                // every access.
                val canSee = if (uid == null) {
                    !(type == ChatType.Group || type == ChatType.Direct)
                } else if (type == ChatType.Direct) {
                    members.contains(uid)
                } else if (!isAdmin) {
                    if (type == ChatType.Group || type == ChatType.Direct) {
                        // A group chat with a member list limits visibility to those members even
                        // when the group itself is public.
                        if (members.isNotEmpty()) {
                            members.contains(uid)
                        } else {
                            // Group chats without a member list are visible only for public groups
                            group(chat.groupId ?: "")?.isPublic == true
                        }
                    } else {
                        true
                    }
                } else {
                    true
                }

                // A chat passes only if it is both allowed and not hidden under "chat:<id>".
                if (canSee && "chat:${chat.id}" !in _hiddenIds) {
                    results.add(chat)
                }
            }

            return results
        }

    fun findUserById(id: String) = user(id)
    fun findPost(id: String) = post(id)

    /**
     * Never returns null. An unknown id yields the shared default profile, so callers test its
     * flags or ids rather than testing for null.
     */
    fun user(id: String): UserProfile {
        return _users.firstOrNull { it.id == id } ?: DefaultProfile.DEFAULT_PROFILE
    }

    /**
     * Callers pass "" for a missing group id. That matches no group unless one has an empty id,
     * and then the result is null.
     */
    fun group(id: String): HubGroup? {
        return _groups.firstOrNull { it.id == id }
    }

    fun post(id: String): HubPost? {
        return _posts.firstOrNull { it.id == id }
    }

    /**
     * Returns the group's members who are not deleted. The leader is matched by local id and the
     * others by uid in memberUids. With an empty member list, only the leader (at most one
     * profile) is returned, unsorted.
     */
    fun users(group: HubGroup): List<UserProfile> {
        val leaderId = group.leaderId
        val uids = group.memberUids.toSet()
        if (uids.isEmpty()) {
            val results = ArrayList<UserProfile>()
            for (item in _users) {
                if (item.id == leaderId && !item.isDeleted) {
                    results.add(item)
                }
            }
            return results
        }
        val results = ArrayList<UserProfile>()
        for (item in _users) {
            val uid = item.firebaseUid
            if (!item.isDeleted && (item.id == leaderId || (uid != null && uid in uids))) {
                results.add(item)
            }
        }
        // Group leader first, then by handle
        return results.sortedWith(compareBy<UserProfile> { it.id != group.leaderId }.thenBy { it.handle })
    }

    fun mentionedUsers(text: String): List<UserProfile> {
        // Every character other than an ASCII letter, digit, underscore or @ splits the text. "Hey
        // @Sam_1, @ok!" yields the tokens "@Sam_1" and "@ok", so punctuation after a handle does
        // not stick to it.
        val words = text.split(Regex("[^A-Za-z0-9_@]"))
        val mentions = ArrayList<String>()
        for (word in words) {
            if (word.startsWith("@") && word.length > 1) {
                mentions.add(word)
            }
        }
        // Only the first @ is dropped and case is folded, so "@@x" looks for handle "@x", and
        // "@SAM" and "@sam" collapse into one entry of the set.
        val handles = mentions.map { it.drop(1).lowercase(Locale.ROOT) }.toSet()
        if (handles.isEmpty()) {
            return emptyList()
        }
        // Results follow the order of _users, not the order of the mentions, and each matching
        // profile appears once.
        val results = ArrayList<UserProfile>()
        for (item in _users) {
            if (item.handle.lowercase(Locale.ROOT) in handles) {
                results.add(item)
            }
        }
        return results
    }

    /**
     * True when the signed-in user follows the profile. That is known from either side: the target
     * lists the user's uid among its followers, or the user's own followingUids holds the target's
     * uid. It is false when signed out.
     */
    fun isVisibleProfile(user: UserProfile): Boolean {
        val uid = currentFirebaseUid ?: return false
        if (!user.followerUids.contains(uid)) {
            val candidate = user.firebaseUid ?: return false
            val me = currentUser ?: return false
            if (!me.followingUids.contains(candidate)) {
                return false
            }
        }
        return true
    }

    // The save button (SaveButtonContent) asks under this name
    fun isPostSaved(post: HubPost) = isSaved(post)

    /**
     * Uses the original post's id, so a repost and its original share one saved state.
     */
    fun isSaved(post: HubPost): Boolean {
        val sourceId = post.originalPostId ?: post.id
        return sourceId in _savedPostIds
    }

    fun validateCredentials(email: String, password: String): Boolean {
        val trimmed = email.trim()
        if (trimmed.contains("@") && trimmed.contains(".")) {
            if (password.length < 6) {
                setErrorMessage("Password must be at least 6 characters.")
                return false
            }
            setErrorMessage(null)
            return true
        }
        setErrorMessage("Enter a valid email address.")
        return false
    }

    fun validateEmailAndPassword(email: String, password: String) = validateCredentials(email, password)

    /**
     * Allowed for an admin, the chat's owner by uid, or the leader of the chat's group, compared
     * by local profile id.
     */
    fun canAccessGroup(chat: HubChat): Boolean {
        if (!isAdmin && chat.ownerFirebaseUid != currentFirebaseUid) {
            val leaderId = group(chat.groupId ?: "")?.leaderId
            if (leaderId != currentUser?.id) {
                return false
            }
        }
        return true
    }

    /**
     * An admin, the comment's author, or the author of the post the comment belongs to may delete
     * it. All three are compared by local profile id.
     */
    fun canDeleteComment(comment: HubPostComment): Boolean {
        if (!isAdmin && comment.authorId != currentUser?.id) {
            if (post(comment.postId)?.authorId != currentUser?.id) {
                return false
            }
        }
        return true
    }

    /**
     * An admin, the message's author, or the leader of the chat's group passes.
     */
    fun canAccessMessage(message: HubMessage, chat: HubChat): Boolean {
        if (!isAdmin && currentUser?.id != message.authorId) {
            val leaderId = group(chat.groupId ?: "")?.leaderId
            if (leaderId != currentUser?.id) {
                return false
            }
        }
        return true
    }

    /**
     * An admin passes. So does the author by local id, or the author by Firebase uid when a uid is
     * known.
     */
    fun canEditPost(post: HubPost): Boolean {
        if (!isAdmin && currentUser?.id != post.authorId && (currentFirebaseUid == null || currentFirebaseUid != post.authorFirebaseUid)) {
            return false
        }
        return true
    }

    /**
     * A repost never counts as the user's own, even when the user reposted it, so editing applies
     * only to original posts.
     */
    fun isOwnPost(post: HubPost): Boolean {
        return post.originalPostId == null && post.authorId == currentUser?.id
    }

    // The post card's names: the edit button for the author's own post, the delete button for the author or an admin
    fun canEdit(post: HubPost) = isOwnPost(post)
    fun canManage(post: HubPost) = canEditPost(post)
    fun userById(id: String) = user(id)
    // The create-post form's mention candidates
    fun debounceAndCanonicalizeLinks() = visibleUsers()

    /**
     * isAdminGroup below applies the same rule; both pass for an admin or the group's leader by
     * local id.
     */
    fun isGroupOwner(group: HubGroup): Boolean {
        return isAdmin || group.leaderId == currentUser?.id
    }

    fun isAdminGroup(group: HubGroup): Boolean {
        return isAdmin || group.leaderId == currentUser?.id
    }

    fun isGroupAdmin(group: HubGroup) = isAdminGroup(group)
    fun isLeader(group: HubGroup) = isGroupOwner(group)
    // The group card's delete button (GroupAction kind 2) shows for whom that action acts
    fun canLeave(group: HubGroup) = isGroupAdmin(group)
    fun membersOf(group: HubGroup) = users(group)
    fun isOwner(chat: HubChat) = canDeleteChat(chat)

    /**
     * Mirrors canEditPost: an admin, the seller by local id, or the seller by uid.
     */
    fun canEditListing(listing: MarketplaceListing): Boolean {
        if (!isAdmin && currentUser?.id != listing.sellerId && (currentFirebaseUid == null || currentFirebaseUid != listing.sellerFirebaseUid)) {
            return false
        }
        return true
    }

    // The names the ad and listing cards use (ScreenLambda 10 and 12, AdStatusAction 2)
    val sponsoredAds get() = _sponsoredAds
    fun canViewAd(ad: SponsoredAd) = isVisibleAd(ad)
    fun distanceKm(listing: MarketplaceListing) = distanceKilometers(listing)

    /**
     * An admin, or the purchaser matched by local id or by Firebase uid. Either match is enough.
     */
    fun isVisibleAd(ad: SponsoredAd): Boolean {
        return isAdmin || (currentUser != null && currentUser?.id == ad.purchaserId) ||
            (currentFirebaseUid != null && currentFirebaseUid == ad.purchaserFirebaseUid)
    }

    /**
     * Haversine great-circle distance on a sphere of radius 6371 km. The result is null unless
     * both the search point and the listing have coordinates. Two points one degree of latitude
     * apart give about 6371 × 0.01745 ≈ 111.2 km.
     */
    fun distanceKilometers(marketplaceListing: MarketplaceListing): Double? {
        val currentLatitude = _searchLatitude.value ?: return null
        val currentLongitude = _searchLongitude.value ?: return null
        val latitude = marketplaceListing.latitude ?: return null
        val longitude = marketplaceListing.longitude ?: return null
        val earthRadiusKilometers = 6371.0
        val latitudeDistance = Math.toRadians(currentLatitude - latitude)
        val longitudeDistance = Math.toRadians(currentLongitude - longitude)
        // The haversine of the central angle: sin²(Δφ/2) + cos φ1 · cos φ2 · sin²(Δλ/2), with the
        // angles in radians.
        val haversine =
            sin(latitudeDistance / 2) * sin(latitudeDistance / 2) + cos(Math.toRadians(latitude)) *
                    cos(Math.toRadians(currentLatitude)) * sin(longitudeDistance / 2) *
                    sin(longitudeDistance / 2)
        // Turns the haversine back into the central angle in radians. Multiplying by the radius
        // then gives kilometres.
        val arc = 2.0 * atan2(sqrt(haversine), sqrt(1.0 - haversine))
        return earthRadiusKilometers * arc
    }

    fun setErrorMessage(message: String?) {
        _errorMessage.value = message
    }

    fun markFirstRunCompleted() {
        _hasCompletedFirstRun.value = true
    }

    fun markFirstRunDone() = markFirstRunCompleted()

    /** Marks every unread notification read, here and, for one sent to someone, in its stored document. */
    fun markNotificationsRead() {
        for (index in _notifications.indices) {
            val notification = _notifications[index]
            if (notification.isRead) continue
            // The notification is replaced with a read copy at the same index, so the list records
            // the change.
            _notifications[index] = notification.markRead()
            // Notifications without a recipient exist only in memory, so there is no document to
            // update.
            if (notification.recipientUid != null) {
                // Only a failure is handled; it becomes the "Notifications: …" info message. The
                // local copy stays read either way.
                reportFailures(db.collection("userNotifications").document(notification.id).update("isRead", true), "Notifications")
            }
        }
    }

    /** Empties the notification list, deleting the stored documents of those sent to someone. */
    fun clearNotifications() {
        // Iterates over a copy, so the list is not changed while it is being read. The deletes are
        // started but not awaited, and the list is cleared at once.
        for (notification in _notifications.toList()) {
            if (notification.recipientUid != null) {
                reportFailures(db.collection("userNotifications").document(notification.id).delete(), "Notifications")
            }
        }
        _notifications.clear()
    }

    /**
     * Adds a local notification at the top of the list; nothing is written to Firestore.
     */
    fun sendTestNotification() {
        val now = LocalDateTime.now()
        val newNotification = HubNotification(
            title = "Test notification",
            message = "Notifications are ready in this Android build.",
            createdAt = now
        )
        _notifications.add(0, newNotification)
    }

    fun setInfoMessage(message: String?) {
        _infoMessage.value = message
    }

    /**
     * The result goes to the info message, not the error message. A null exception text gives, for
     * example, "Firebase: Firebase request failed.".
     */
    fun setErrorFromException(prefix: String, error: Exception) {
        setInfoMessage("$prefix: ${error.localizedMessage ?: "Firebase request failed."}")
    }

    /**
     * This one flag also serves as the busy and syncing state through setBusy, setSyncing, isBusy
     * and isLoading.
     */
    fun setSigningIn(signingIn: Boolean) {
        _isSigningIn.value = signingIn
    }

    // The call forms dispatch.ActionRunner uses
    fun setBusy(busy: Boolean) = setSigningIn(busy)
    fun showError(message: String?) = setErrorMessage(message)
    fun registerUser(user: UserProfile) = onUserSignedIn(user)
    fun saveUser(user: UserProfile, isUpdate: Boolean) = saveProfile(user, isUpdate)
    fun selectPost(post: HubPost) = setSelection(post)
    fun findMentionedUsers(text: String) = mentionedUsers(text)
    fun watchTask(task: Task<*>, label: String) = reportFailures(task, label)
    fun trackTask(task: Task<*>, label: String) = reportFailures(task, label)
    fun updateUser(userId: String, transform: (UserProfile) -> UserProfile) = updateUserInList(userId, transform)
    val hiddenKeys get() = _hiddenIds
    fun canDeleteMessage(message: HubMessage, chat: HubChat) = canAccessMessage(message, chat)
    fun updatePost(postId: String, transform: (HubPost) -> HubPost) = updatePostInList(postId, transform)
    fun canDeleteChat(chat: HubChat) = canAccessGroup(chat)
    // The chat list's row and the group chat's member rows (MessageThreadContent, CrewCard): a chat's group, and its
    // leader's remove button, which ActionRunner variant 11 runs (the leader is not removed)
    fun findGroup(id: String) = group(id)
    /**
     * False when there is no chat, the chat has no group, or the group is not loaded. The group's
     * leader can never be removed.
     */
    fun canRemoveMember(user: UserProfile, chat: HubChat?): Boolean {
        val group = group(chat?.groupId ?: "") ?: return false
        return canEditGroup(group) && user.id != group.leaderId
    }
    /**
     * Does nothing when the chat's group cannot be found locally.
     */
    fun removeMember(user: UserProfile, chat: HubChat?) {
        val group = group(chat?.groupId ?: "") ?: return
        dispatch.ActionRunner(this, user, group, 11).invoke()
    }
    // The role chips (MessageThreadContent mode 0)
    fun toggleRole(user: UserProfile, role: Badge, selected: Boolean) = ToggleRoleAction(this, user, role, selected).invoke()
    fun canEditGroup(group: HubGroup) = isGroupOwner(group)
    fun saveGroup(group: HubGroup) = saveGroupMembership(group)
    // FirestoreTaskLambda's name for db
    val firestore get() = db

    // The postal-code lookup (ActionRunner variant 10, lookup.LookupTask): the stored code, the
    // found coordinates (a Pair of latitude and longitude), the place name, the error and whether a
    // lookup is running
    val postalCode get() = _searchPostalCode
    val lookupResult = mutableStateOf<Pair<Double, Double>?>(null)
    val lookupPlace = mutableStateOf<String?>(null)
    val lookupError = mutableStateOf<String?>(null)
    val lookupRunning = mutableStateOf(false)
    // The same under the names the distance search (FormItemLambda kind 2) and its reset (SubmitAction kind 0) read
    val locationLoading get() = lookupRunning
    val locationError get() = lookupError
    val lastError get() = lookupError
    val latitude get() = _searchLatitude
    val longitude get() = _searchLongitude

    // With the postal code cleared, searches no longer measure distance from a place
    fun onPostalCodeCleared() {
        // Only the coordinates are cleared here; the stored postal code is left as it was.
        // savePreferencesToCloud then writes the missing coordinates as 0.0.
        _searchLatitude.value = null
        _searchLongitude.value = null
        savePreferencesToCloud()
    }

    // Deletes the signed-in account, the delete-account dialog's confirm. The password is checked
    // first by re-authenticating: a wrong one shows its message (AccountErrorListener kind 0) and
    // deletes nothing. Then FirestoreTaskLambda kind 7 deletes the user's posts, marketplace listings,
    // sponsored ads, notifications and handle, and removeDeletedUserReferencesLocally takes the user
    // out of groups and chats and deletes userPrivate/<uid> and users/<uid>; then ActionRunner
    // variant 4 deletes the auth account and ActionLambda kind 13 clears the session. onFinished gets
    // true at the end, or false after a failure, whose message is shown.
    fun deleteAccount(password: String, onFinished: (Boolean) -> Unit) {
        // With no signed-in auth user, it returns before the busy flag is set, and onFinished is
        // never called.
        val user = auth.currentUser ?: return
        setSigningIn(true)
        setErrorMessage(null)
        val credential = com.google.firebase.auth.EmailAuthProvider.getCredential(user.email ?: "", password)
        val callback = app.account.CallbackLambda(onFinished, null, null, 0)
        // Deletion starts only after re-authentication succeeds. A failure goes to
        // AccountErrorListener kind 0, and nothing is deleted.
        user.reauthenticate(credential)
            .addOnSuccessListener { app.account.FirestoreTaskLambda(this, user.uid, user, callback, 7).invoke(null) }
            .addOnFailureListener(AccountErrorListener(this, onFinished, 0))
    }

    /**
     * Each argument is wrapped in a new state that only the action reads, so later edits to the
     * caller's own form state do not reach this submission.
     */
    fun submitAuth(email: String, password: String, name: String, username: String, country: String, province: String, car: String, isCreate: Boolean) =
        GarageFormRegistrationAction(this, mutableStateOf(email), mutableStateOf(password), mutableStateOf(name), mutableStateOf(username),
            mutableStateOf(country), mutableStateOf(province), mutableStateOf(car), mutableStateOf(isCreate)).invoke()

    /**
     * AuthCommand kind 0 receives the email as a state of its own.
     */
    fun sendPasswordReset(email: String) = AuthCommand(this, mutableStateOf<Any?>(email), 0).invoke()

    // The names AuthCommand and SignUpCallback use
    fun setError(message: String?) = setErrorMessage(message)
    fun onPasswordResetSent(email: String) = AccountActionHandler(this, email, 1).invoke(null)
    fun onAuthError(error: Exception) = ViewModelFailureHandler(this, 0).onFailure(error)
    fun isBusy() = isSigningIn
    fun setSignedInUser(user: UserProfile?) = setCurrentUser(user)
    val profile get() = _currentUser
    fun clearSession() = clearListeners()
    /**
     * Despite its name, this overload reserves the handle for the uid through reserveHandle. The
     * values its callbacks return are discarded.
     */
    fun saveDeviceTokens(handle: String, firebaseUid: String, onFailure: (Exception) -> Any?, onSuccess: () -> Any?) =
        reserveHandle(handle, firebaseUid, { onFailure(it) }, { onSuccess() })
    fun setSyncing(syncing: Boolean) = setSigningIn(syncing)

    // The names ReferenceInvoker uses (sign out, push status, refresh)
    val profileState get() = _currentUser
    fun resetSession() = clearListeners()
    fun notificationsMuted() = isPushMuted()
    fun syncNotifications() = saveDeviceTokens()
    /** The listeners keep the data in step with Firestore, so a refresh starts them when they are not running. */
    fun refresh() = startListeners()

    fun setSelection(item: Any?) {
        _selectedItem.value = item
    }

    /**
     * A user who cancels the web sign-in only has the busy flag cleared and sees no message. Any
     * other failure shows, for example, "Google sign in did not finish. <detail>", trimmed when
     * the detail is empty.
     */
    fun onSignInError(provider: String, error: Exception) {
        val isCanceled =
            error is FirebaseAuthException && error.errorCode == "ERROR_WEB_CONTEXT_CANCELED"
        setSigningIn(false)
        if (isCanceled) {
            return
        }
        val detail = error.localizedMessage ?: ""
        setErrorMessage("$provider sign in did not finish. $detail".trim())
    }

    fun stopListeners() = clearListeners()

    /** Keeps the users, the newest 50 posts, the sponsored ads, the region's groups and events, the marketplace, an admin's reports, the user's chats and notifications in step with Firestore ([SyncCallback]) until [clearListeners]. */
    fun startListeners() {
        // A second call while the listeners run does nothing. The admin role, region and uid are
        // read only at the first call, so a change to any of them takes effect only after
        // clearListeners and a new start.
        if (usersListener != null) return
        usersListener = db.collection("users").addSnapshotListener(SyncCallback(this, 0))
        // Only the newest 50 posts by createdAt are listened to. Older posts are not delivered by
        // this listener.
        postsListener = db.collection("posts").orderBy("createdAt", Query.Direction.DESCENDING).limit(50)
            .addSnapshotListener(SyncCallback(this, 2))
        // Admins see every ad (visibleAds), the others the active ones and their own requests
        sponsoredAdsListener = if (isAdmin) db.collection("sponsoredAds").addSnapshotListener(SyncCallback(this, 10))
            else db.collection("sponsoredAds").whereEqualTo("status", OfferStatus.Active.value).addSnapshotListener(SyncCallback(this, 8))
        // Without a cached region, no group or event listener starts.
        val region = currentUser?.region
        if (region != null) {
            groupsListener = db.collection("groups").whereEqualTo("country", region.country)
                .whereEqualTo("provinceOrState", region.provinceOrState).addSnapshotListener(SyncCallback(this, 3))
            eventsListener = db.collection("events").whereEqualTo("country", region.country)
                .whereEqualTo("provinceOrState", region.provinceOrState).addSnapshotListener(SyncCallback(this, 6))
        }
        // An admin's reports to review
        if (isAdmin) reportsListener = db.collection("reports").addSnapshotListener(SyncCallback(this, 9))
        // The marketplace is listened to in full, with no region filter.
        marketplaceListener = db.collection("marketplaceListings").addSnapshotListener(SyncCallback(this, 7))
        // The chats the user is in (the master and regional chats joined at sign-in, direct chats, the groups' chats),
        // and every group chat, whose members visibleChats checks
        val uid = currentFirebaseUid ?: return
        chatsListener = db.collection("chats").whereArrayContains("memberUIDs", uid).addSnapshotListener(SyncCallback(this, 4))
        groupChatsListener = db.collection("chats").whereEqualTo("scope", "group").addSnapshotListener(SyncCallback(this, 5))
        // Gives a non-admin their own ads in every status, alongside the active ads from the first
        // ad listener.
        ownSponsoredAdsListener = db.collection("sponsoredAds").whereEqualTo("purchaserFirebaseUID", uid).addSnapshotListener(SyncCallback(this, 1))
        // The notifications sent to the user (SyncCallback's else kind)
        notificationsListener = db.collection("userNotifications").whereEqualTo("recipientUID", uid).addSnapshotListener(SyncCallback(this, 11))
    }

    /**
     * Removes every registration and then sets each field to null, so startListeners can run
     * again. The data lists themselves are kept until new snapshots replace them.
     */
    fun clearListeners() {
        listOf(
            feedListener,
            usersListener,
            postsListener,
            groupsListener,
            chatsListener,
            groupChatsListener,
            eventsListener,
            sponsoredAdsListener,
            ownSponsoredAdsListener,
            reportsListener,
            notificationsListener,
            marketplaceListener,
        ).forEach { it?.remove() }

        profileListener?.remove()
        profileListener = null
        _postSnapshots.clear()

        feedListener = null
        usersListener = null
        postsListener = null
        groupsListener = null
        chatsListener = null
        groupChatsListener = null
        eventsListener = null
        sponsoredAdsListener = null
        ownSponsoredAdsListener = null
        reportsListener = null
        notificationsListener = null
        marketplaceListener = null
        selectedGroupChatId = null
    }

    fun setCurrentUser(currentUser: UserProfile?) {
        _currentUser.value = currentUser
    }

    /**
     * Caches the profile and uid, then places the profile in _users, starts the listeners and
     * joins the default chats.
     */
    fun onUserSignedIn(user: UserProfile) {
        setCurrentUser(user)
        val currentUidValue = user.firebaseUid
        _currentFirebaseUid.value = currentUidValue
        // Matches an existing entry by local id or by uid. The match is replaced; otherwise the
        // profile is inserted at the front.
        val userIndex = _users.indexOfFirst { existing ->
            existing.id == user.id || (existing.firebaseUid != null && existing.firebaseUid == currentUidValue)
        }
        if (userIndex >= 0) {
            _users[userIndex] = user
        } else {
            _users.add(0, user)
        }
        val region = user.region
        // Without a uid, the profile is only cached: no listeners start and no chats are joined.
        if (currentUidValue == null) {
            return
        }
        startListeners()
        // Regional chat ids are derived from the normalized country and province
        val regionChatId = stableId(
            "nhub:chat:regional:" + region.country.trim().lowercase(Locale.ROOT) + ":" +
                    region.provinceOrState.trim().lowercase(Locale.ROOT)
        )
        // The regional chat id comes from the trimmed, lowercased country and province. " Canada "
        // and "ONTARIO" give the string "nhub:chat:regional:canada:ontario", the same for every
        // user in that region. The master chat's fixed id makes all users share one document.
        val defaultChats = listOf(
            HubChat(
                id = "44444444-4444-4444-8444-111111111111",
                title = "Garage Hub Master Chat",
                scope = ChatType.Master,
                region = null,
                memberFirebaseUids = listOf(currentUidValue)
            ),
            HubChat(
                id = regionChatId,
                title = region.provinceOrState + " Local Chat",
                scope = ChatType.Regional,
                region = user.region,
                memberFirebaseUids = listOf(currentUidValue)
            )
        )
        // A hidden default chat is skipped entirely: it is neither added locally nor joined in
        // Firestore.
        for (chat in defaultChats) {
            if ("chat:${chat.id}" in _hiddenIds) {
                continue
            }
            // A chat already in the list gets the uid appended only if it is missing, so repeated
            // sign-ins do not duplicate it.
            val index = _chats.indexOfFirst { it.id == chat.id }
            if (index >= 0) {
                val existing = _chats[index]
                if (!existing.memberIds.contains(currentUidValue)) {
                    _chats[index] = existing.copy(memberFirebaseUids = existing.memberIds + currentUidValue)
                }
            } else {
                _chats.add(chat)
            }
            // Creates the chat document when it does not exist yet; otherwise it adds the uid with
            // arrayUnion, which keeps each uid only once. Failures of both the read and the write
            // are not reported.
            db.collection("chats").document(chat.id).get()
                .addOnSuccessListener { snapshot ->
                    if (!snapshot.exists()) {
                        saveChatToFirebase(chat)
                    } else {
                        db.collection("chats").document(chat.id)
                            .update("memberUIDs", FieldValue.arrayUnion(currentUidValue))
                    }
                }
        }
    }

    /**
     * Returns null when signed out, while banned, when either side has no uid, or when the user
     * targets themselves.
     */
    fun openDirectChat(user: UserProfile): HubChat? {
        val me = currentUser ?: return null
        if (me.isBanActive()) {
            return null
        }
        val myUid = me.firebaseUid ?: return null
        val otherUid = user.firebaseUid ?: return null
        if (myUid == otherUid) {
            return null
        }
        // Direct chat ids are stable for the same pair of users
        val chatId = stableId("nhub:chat:direct:" + listOf(myUid, otherUid).sorted().joinToString("|"))
        // The pair's uids are sorted before they are joined, so uids "b" and "a" give
        // "nhub:chat:direct:a|b" whichever side opens it. A chat already loaded is returned as it
        // is.
        val existing = _chats.firstOrNull { it.id == chatId }
        if (existing != null) {
            return existing
        }
        // Built positionally: the title is "@" plus the other user's handle, the current user is
        // the owner, the sorted pair are the members, the participant count is 2, it is not muted
        // and it has no messages.
        val chat = HubChat(
            chatId,
            "@" + user.handle,
            ChatType.Direct,
            null,
            null,
            myUid,
            listOf(myUid, otherUid).sorted(),
            emptyList(),
            2,
            false,
            emptyList()
        )
        // The chat is added and returned before the server check finishes, and it is written only
        // if no document exists yet.
        _chats.add(0, chat)
        db.collection("chats").document(chatId).get()
            .addOnSuccessListener { snapshot ->
                if (!snapshot.exists()) {
                    saveChatToFirebase(chat)
                }
            }
        return chat
    }

    /**
     * First checks the cached users, with case-sensitive comparison. A cached profile with the
     * same handle and a different uid answers false with no network call. Otherwise the
     * handles/<handle> document decides: it is free if absent or already owned by this uid. A
     * failed read counts as taken.
     */
    fun checkHandleAvailable(handle: String, firebaseUid: String?, onResult: (Boolean) -> Any?) {
        for (item in _users) {
            if (item.handle == handle && item.firebaseUid != firebaseUid) {
                onResult(false)
                return
            }
        }
        db.collection("handles").document(handle).get()
            .addOnSuccessListener { snapshot ->
                onResult(!snapshot.exists() || snapshot.getString("firebaseUID") == firebaseUid)
            }
            .addOnFailureListener { onResult(false) }
    }

    /**
     * The transaction reads the owner and writes the claim atomically, so two users racing for one
     * handle cannot both win. A handle taken by someone else aborts with a "Username @… is already
     * taken." error, which is passed to onFailure.
     */
    fun reserveHandle(handle: String, firebaseUid: String, onFailure: (Exception) -> Unit, onSuccess: () -> Unit) {
        val handleReference = db.collection("handles").document(handle)
        db.runTransaction(Transaction.Function<Void?> { transaction ->
            val owner = transaction.get(handleReference).getString("firebaseUID")
            if (owner != null && owner != firebaseUid) {
                throw FirebaseFirestoreException("Username @$handle is already taken.", FirebaseFirestoreException.Code.ABORTED)
            }
            transaction.set(handleReference, mapOf("firebaseUID" to firebaseUid, "handle" to handle))
            null
        })
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener { error -> onFailure(error) }
    }

    fun generateUniqueHandle(seed: String, attempt: Int, onHandle: (String) -> Unit) = generateHandle(seed, attempt, onHandle)

    /**
     * Normalises the seed and then checks candidates one call at a time. For example, "Al" becomes
     * "al" and then "alcrew". If that is taken, attempt 1 tries "alcrew" plus a random 10..9999,
     * such as "alcrew427". From attempt 25 on, it returns the base plus the milliseconds mod
     * 100000 without any check.
     */
    fun generateHandle(seed: String, attempt: Int, onHandle: (String) -> Unit) {
        var candidate = toHandle(seed)
        if (candidate.isBlank()) {
            candidate = "newdriver"
        }
        if (candidate.length < 3) {
            candidate = candidate + "crew"
        }
        // The cut to 24 happens before any suffix, so a final handle can reach 28 characters with
        // a random suffix, or 29 with the time fallback.
        if (candidate.length > 24) {
            candidate = candidate.take(24)
        }
        if (attempt > 24) {
            onHandle(candidate + System.currentTimeMillis() % 100000)
            return
        }
        if (attempt != 0) {
            candidate = candidate + (10..9999).random()
        }
        val handle = candidate
        // Each retry starts from the availability callback and raises attempt by one, so the
        // attempt limit stops the loop.
        checkHandleAvailable(handle, null) { available ->
            if (available) {
                onHandle(handle)
            } else {
                generateHandle(seed, attempt + 1, onHandle)
            }
        }
    }

    /**
     * A token goes to ActionHandler kind 0; a failure is shown as "Firebase: …" in the info
     * message.
     */
    fun fetchMessagingToken() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token -> ActionHandler(this, 0).invoke(token) }
            .addOnFailureListener { error ->
                setErrorFromException("Firebase", error)
            }
    }

    fun signInWithProvider(activity: Activity, providerId: String, providerName: String) {
        setSigningIn(true)
        setErrorMessage(null)
        // If a provider sign-in is already in progress (for example, the activity was recreated),
        // that result is awaited instead of starting a second flow.
        val pendingResult = auth.pendingAuthResult
        if (pendingResult != null) {
            pendingResult
                .addOnSuccessListener { setSigningIn(false) }
                .addOnFailureListener { error -> onSignInError(providerName, error) }
            return
        }
        val providerBuilder = OAuthProvider.newBuilder(providerId)
        // Google is asked to always show its account chooser, and Apple is asked for the email and
        // name scopes.
        if (providerId == "google.com") {
            providerBuilder.addCustomParameter("prompt", "select_account")
        }
        if (providerId == "apple.com") {
            providerBuilder.setScopes(listOf("email", "name"))
        }
        // Success only clears the busy flag. Loading the profile is left to the auth state
        // listener.
        auth.startActivityForSignInWithProvider(activity, providerBuilder.build())
            .addOnSuccessListener { setSigningIn(false) }
            .addOnFailureListener { error -> onSignInError(providerName, error) }
    }

    fun signInWithApple(activity: Activity) = signInWithProvider(activity, "apple.com", "Apple")

    fun signInWithGoogle(activity: Activity) = signInWithProvider(activity, "google.com", "Google")

    fun uploadImage(path: String, bytes: ByteArray, contentType: String, onUploaded: yb.c_2<Any?, Any>) = uploadImage(path, bytes, contentType) { onUploaded(it) }

    /**
     * Adapts a functions.Action1 callback to the lambda form of uploadImage.
     */
    fun uploadImage(path: String, bytes: ByteArray, contentType: String, onUploaded: functions.Action1) = uploadImage(path, bytes, contentType) { onUploaded(it) }

    /**
     * Two steps: upload the bytes with a content type (blank means image/jpeg), then fetch the
     * download URL. onUploaded receives the URL only if both steps succeed. After a failure it is
     * never called; only the info message is set.
     */
    fun uploadImage(path: String, bytes: ByteArray, contentType: String, onUploaded: (String) -> Unit) {
        val metadata = StorageMetadata.Builder()
            .setContentType(if (contentType.isBlank()) "image/jpeg" else contentType)
            .build()
        val reference = storage.reference.child(path)
        reference.putBytes(bytes, metadata)
            .addOnSuccessListener {
                reference.downloadUrl
                    .addOnSuccessListener { uri -> onUploaded(uri.toString()) }
                    .addOnFailureListener { error -> setErrorFromException("Firebase", error) }
            }
            .addOnFailureListener { error ->
                setErrorFromException("Firebase", error)
            }
    }

    /**
     * cpu is another entry point to uploadImage with the same arguments.
     */
    fun cpu(path: String, bytes: ByteArray, contentType: String, onUploaded: functions.Action1) = uploadImage(path, bytes, contentType, onUploaded)

    fun cpu(path: String, bytes: ByteArray, contentType: String, onUploaded: (String) -> Unit) =
        uploadImage(path, bytes, contentType, onUploaded)

    /** The signed-in user's profile. */
    fun currentProfile() = currentUser

    /** The posts that entry details are looked up in. */
    val entries get() = _posts

    /** Whether the user creates sponsored ads directly (admins) instead of requesting a slot. */
    fun isSponsor() = isAdmin

    /** The sponsor form's submit, with the form's values: [SponsorSubmitAction]. */
    fun onSponsorSubmit(business: String, headline: String, email: String, details: String, website: String, city: String, image: PickedImage?) =
        SponsorSubmitAction(this, mutableStateOf(details), mutableStateOf(website), mutableStateOf(city), mutableStateOf(business),
            mutableStateOf(headline), mutableStateOf(email), mutableStateOf(image)).invoke()

    /**
     * Adds only a failure listener; success is ignored. A failure becomes "<label>: <message>" in
     * the info message, for example "Follow: Firebase request failed." when the exception has no
     * message.
     */
    fun reportFailures(task: Task<*>, label: String) {
        task.addOnFailureListener { error -> setErrorFromException(label, error) }
    }

    fun logFailure(task: Task<*>, label: String) = reportFailures(task, label)

    fun addFailureLogger(task: Task<*>, label: String) = reportFailures(task, label)

    fun saveSponsoredAd(ad: SponsoredAd, isUpdate: Boolean) = saveSponsoredAdToFirebase(ad, isUpdate)

    /**
     * Null values are dropped before a merge write. With SetOptions.merge an absent key keeps its
     * stored value, so passing null never clears a field.
     */
    fun writeDocument(collection: String, documentId: String, data: Map<String, Any?>, isUpdate: Boolean) {
        val filtered = LinkedHashMap<String, Any?>()
        for ((key, value) in data) {
            if (value != null) {
                filtered[key] = value
            }
        }
        val payload = filtered.toMutableMap()
        // updatedAt is always the server time and replaces any updatedAt in data, because it is
        // set after the copy.
        payload["updatedAt"] = FieldValue.serverTimestamp()
        // createdAt gets the server time only on a create whose data has no createdAt. Posts,
        // listings and reports pass their own createdAt, so theirs is kept.
        if (!isUpdate && !payload.containsKey("createdAt")) {
            payload["createdAt"] = FieldValue.serverTimestamp()
        }
        val task = db.collection(collection).document(documentId).set(payload, SetOptions.merge())
        reportFailures(task, "Firebase")
    }

    fun savePreferences() = savePreferencesToCloud()

    /**
     * Does nothing while signed out. The lists are copied with toList at call time, and missing
     * coordinates are written as 0.0.
     */
    fun savePreferencesToCloud() {
        val currentUidValue = currentFirebaseUid ?: return

        val task = db.collection("userPrivate").document(currentUidValue)
            .set(
                mapOf(
                    "savedPostIDs" to _savedPostIds.toList(),
                    "mutedUIDs" to _mutedUserIds.toList(),
                    "blockedUIDs" to _blockedUserIds.toList(),
                    "mutedPostIDs" to _mutedPostIds.toList(),
                    "searchPostalCode" to _searchPostalCode.value,
                    "searchLatitude" to (_searchLatitude.value ?: 0.0),
                    "searchLongitude" to (_searchLongitude.value ?: 0.0),
                    "updatedAt" to FieldValue.serverTimestamp()
                ), SetOptions.merge()
            )
        reportFailures(task, "Preferences")
    }

    /**
     * With no token, currentFCMToken is stored as "" and the arrayUnion gets no elements, so
     * fcmTokens is left unchanged. Tokens added earlier stay in the array.
     */
    fun saveDeviceTokens() {
        val uid = currentFirebaseUid ?: return
        val tokenValue = _currentFCMToken.value
        val task = db.collection("userPrivate").document(uid).set(
            mapOf(
                "pushNotificationsMuted" to pushNotificationsMuted,
                "notificationAuthorizationStatus" to _notificationAuthorizationStatus.value,
                "currentFCMToken" to (tokenValue ?: ""),
                "fcmTokens" to FieldValue.arrayUnion(*listOfNotNull(tokenValue).toTypedArray()),
                "updatedAt" to FieldValue.serverTimestamp()
            ), SetOptions.merge()
        )
        reportFailures(task, "Firebase")
    }

    /**
     * Chooses the fields to write. A non-admin updating their own profile writes only the editable
     * fields, with no roles, ban, block or deletion flags and no authUID. Every other case writes
     * the full set. Follower and following counts and uid lists go in only on a create, so an
     * update never overwrites counts that toggleFollow changes by increments.
     */
    fun profileData(user: UserProfile, firebaseUid: String, isUpdate: Boolean): LinkedHashMap<String, Any?> {
        val data: Map<String, Any?>
        if (isUpdate && firebaseUid == currentFirebaseUid && !isAdmin) {
            // Non-admins may only write their editable profile fields
            data = mapOf<String, Any?>(
                "localID" to user.id,
                "name" to user.username,
                "handle" to user.handle,
                "bio" to user.bio,
                "car" to user.vehicle,
                "profileImageURL" to (user.profileImageUrl ?: ""),
                "coverImageURL" to (user.coverImageUrl ?: ""),
                "garage" to user.garage.map { garageCarData(it) },
                "country" to user.region.country,
                "provinceOrState" to user.region.provinceOrState,
                "posts" to user.posts
            )
        } else {
            val base = mapOf<String, Any?>(
                "localID" to user.id,
                "authUID" to firebaseUid,
                "name" to user.username,
                "handle" to user.handle,
                "bio" to user.bio,
                "car" to user.vehicle,
                "profileImageURL" to (user.profileImageUrl ?: ""),
                "coverImageURL" to (user.coverImageUrl ?: ""),
                "garage" to user.garage.map { garageCarData(it) },
                "country" to user.region.country,
                "provinceOrState" to user.region.provinceOrState,
                "roles" to user.roles.map { it.value },
                "posts" to user.posts,
                "isBanned" to user.isBanned,
                "banReason" to (user.banReason ?: ""),
                "banExpiresAt" to user.banExpiresAt?.let { toDate(it) },
                "isBlocked" to user.isBlocked,
                "blockReason" to (user.blockReason ?: ""),
                "isDeleted" to user.isDeleted,
                "deletionReason" to (user.deletionReason ?: "")
            )
            val counts: Map<String, Any?> = if (!isUpdate) {
                mapOf(
                    "followers" to user.followers,
                    "following" to user.following,
                    "followerUIDs" to user.followerUids,
                    "followingUIDs" to user.followingUids
                )
            } else {
                emptyMap()
            }
            data = base + counts
        }
        // For an admin, null values are kept. An unban therefore writes banExpiresAt as null,
        // clearing it, while a non-admin's nulls are left out below.
        if (isAdmin) {
            return LinkedHashMap(data)
        }
        val filtered = LinkedHashMap<String, Any?>()
        for ((key, value) in data) {
            if (value != null) {
                filtered[key] = value
            }
        }
        return LinkedHashMap(filtered)
    }

    /**
     * Does nothing without a uid. The document id is the uid, and the write merges, so fields that
     * profileData leaves out keep their stored values.
     */
    fun saveProfile(user: UserProfile, isUpdate: Boolean) {
        val uid = user.firebaseUid ?: return
        val data = profileData(user, uid, isUpdate)
        data["updatedAt"] = FieldValue.serverTimestamp()
        if (!isUpdate) {
            data["createdAt"] = FieldValue.serverTimestamp()
        }
        val task = db.collection("users").document(uid).set(data, SetOptions.merge())
        reportFailures(task, "Profile save")
    }

    fun saveUserProfile(user: UserProfile, isUpdate: Boolean) = saveProfile(user, isUpdate)

    fun saveUserProfile2(user: UserProfile, isUpdate: Boolean) = saveProfile(user, isUpdate)

    fun saveChat(chat: HubChat) = saveChatToFirebase(chat)

    /**
     * Always written in create mode. The scope is the lowercased enum name that parseChat matches
     * back. participantCount uses the member list unless it is empty. lastMessageAt is the last
     * message's time, or now when there are no messages. A null group id, owner or region is
     * dropped by writeDocument.
     */
    fun saveChatToFirebase(chat: HubChat) {
        val messages = chat.messages
        val members = chat.memberIds
        val lastMessageAt = messages.lastOrNull()?.createdAt ?: LocalDateTime.now()
        writeDocument(
            "chats",
            chat.id,
            mapOf(
                "localID" to chat.id,
                "title" to chat.title,
                "scope" to chat.type.name.lowercase(Locale.ROOT),
                "groupID" to chat.groupId,
                "ownerFirebaseUID" to chat.ownerFirebaseUid,
                "participantCount" to (if (members.isEmpty()) chat.participantCount else members.size),
                "messages" to messages.map { chatMessageData(it) },
                "lastMessageAt" to toDate(lastMessageAt),
                "country" to chat.region?.country,
                "provinceOrState" to chat.region?.provinceOrState,
                "memberUIDs" to members,
                "mutedByUIDs" to chat.mutedByUids
            ),
            false
        )
    }

    fun saveListing(listing: MarketplaceListing, isUpdate: Boolean) = saveListingToFirebase(listing, isUpdate)

    /** A listing's uploaded photo: its download URL goes into the listing here and in Firestore. */
    fun updateListingImage(listing: MarketplaceListing, imageUrl: String) {
        val updated = listing.copy(imageUrl = imageUrl)
        val index = _listings.indexOfFirst { it.id == listing.id }
        // A listing that is not loaded locally is still saved with the new image URL.
        if (index >= 0) _listings[index] = updated
        saveListing(updated, true)
    }

    /**
     * A missing seller uid is stored as "". Coordinates are added only when both are present;
     * otherwise the merge leaves any stored coordinates as they were.
     */
    fun saveListingToFirebase(listing: MarketplaceListing, isUpdate: Boolean) {
        val data = mapOf<String, Any?>(
            "localID" to listing.id,
            "sellerID" to listing.sellerId,
            "sellerFirebaseUID" to (listing.sellerFirebaseUid ?: ""),
            "title" to listing.title,
            "description" to listing.description,
            "price" to listing.price,
            "category" to listing.category.value,
            "condition" to listing.condition.value,
            "city" to listing.city,
            "country" to listing.region.country,
            "provinceOrState" to listing.region.provinceOrState,
            "imageURL" to (listing.imageUrl ?: ""),
            "isSold" to listing.isSold,
            "createdAt" to toDate(listing.createdAt)
        )
        val latitude = listing.latitude
        val longitude = listing.longitude
        val location: Map<String, Any?> = if (latitude != null && longitude != null) {
            mapOf("latitude" to latitude, "longitude" to longitude)
        } else {
            emptyMap()
        }
        writeDocument("marketplaceListings", listing.id, data + location, isUpdate)
    }

    fun savePost(post: HubPost, isUpdate: Boolean) = savePostToFirebase(post, isUpdate)

    fun savePostToFirebase(post: HubPost, isUpdate: Boolean) {
        val data = mutableMapOf<String, Any?>(
            "localID" to post.id,
            "authorID" to post.authorId,
            "authorFirebaseUID" to (post.authorFirebaseUid ?: ""),
            "kind" to post.kind.value,
            "body" to post.body,
            "imageName" to post.imageName,
            "imageURL" to post.imageUrl,
            "createdAt" to toDate(post.createdAt),
            "likeCount" to post.likeCount,
            "commentCount" to post.commentCount,
            "repostCount" to post.repostCount,
            "taggedHandles" to post.taggedHandles,
            "comments" to post.comments.map { commentData(it) },
            "originalPostID" to post.originalPostId,
            "repostAuthorID" to post.repostAuthorId
        )
        // editedAt is written only when set, so a stored edit time is never cleared.
        val editedAt = post.editedAt
        if (editedAt != null) {
            data["editedAt"] = toDate(editedAt)
        }
        // The liked-by and reposted-by lists start empty only on a create. An update leaves them
        // alone, because toggleLike and toggleRepost maintain them with arrayUnion and
        // arrayRemove.
        if (!isUpdate) {
            data["likedByUIDs"] = emptyList<String>()
            data["repostedByUIDs"] = emptyList<String>()
        }
        writeDocument("posts", post.id, data, isUpdate)
    }

    /**
     * Does nothing without a cached profile. The report and a confirmation notification are added
     * locally either way, but the report is written to Firestore only when a uid is known.
     */
    fun reportPost(post: HubPost, reason: String) {
        val reporter = currentUser ?: return
        val report = ModerationReport(
            id = UUID.randomUUID().toString(),
            postId = post.id,
            postAuthorId = post.authorId,
            reporterId = reporter.id,
            reporterFirebaseUid = currentFirebaseUid,
            reason = reason,
            details = "Reported from Android.",
            status = ReportStatus.Open,
            createdAt = LocalDateTime.now()
        )
        _reports.add(0, report)
        if (currentFirebaseUid != null) {
            saveReportToFirebase(report, isUpdate = false)
        }
        _notifications.add(0, HubNotification(
            title = "Report submitted",
            message = "Thanks. An admin can review this report now.",
            createdAt = LocalDateTime.now()
        ))
    }

    fun saveReportToFirebase(report: ModerationReport, isUpdate: Boolean) {
        writeDocument(
            "reports",
            report.id,
            mapOf(
                "localID" to report.id,
                "postID" to report.postId,
                "postAuthorID" to report.postAuthorId,
                "reporterID" to report.reporterId,
                "reporterFirebaseUID" to (report.reporterFirebaseUid ?: ""),
                "reason" to report.reason,
                "details" to report.details,
                "status" to report.status.value,
                "createdAt" to toDate(report.createdAt)
            ),
            isUpdate
        )
    }

    /**
     * Null purchaser ids and image URLs become "". Null start and end times are dropped. The
     * model's updatedAt is replaced by writeDocument's server timestamp.
     */
    fun saveSponsoredAdToFirebase(ad: SponsoredAd, isUpdate: Boolean) {
        writeDocument(
            "sponsoredAds",
            ad.id,
            mapOf(
                "localID" to ad.id,
                "purchaserID" to (ad.purchaserId ?: ""),
                "purchaserFirebaseUID" to (ad.purchaserFirebaseUid ?: ""),
                "businessName" to ad.businessName,
                "headline" to ad.headline,
                "body" to ad.body,
                "callToAction" to ad.callToAction,
                "websiteURL" to ad.websiteUrl,
                "contactEmail" to ad.contactEmail,
                "city" to ad.city,
                "country" to ad.location.country,
                "provinceOrState" to ad.location.provinceOrState,
                "imageURL" to (ad.imageUrl ?: ""),
                "status" to ad.status.value,
                "startsAt" to ad.startsAt?.let { toDate(it) },
                "endsAt" to ad.endsAt?.let { toDate(it) },
                "createdAt" to toDate(ad.createdAt),
                "updatedAt" to toDate(ad.updatedAt)
            ),
            isUpdate
        )
    }

    fun setGroupPlaceholder(group: HubGroup) = saveGroupMembership(group)

    /**
     * Uses update, so it fails if the group document does not exist, and that failure is reported.
     * memberCount always equals the size of the list written.
     */
    fun saveGroupMembership(group: HubGroup) {
        val members = group.memberUids
        val task = db.collection("groups").document(group.id).update(
            mapOf(
                "memberCount" to members.size,
                "memberUIDs" to members,
                "mutedByUIDs" to group.mutedByUids,
                "updatedAt" to FieldValue.serverTimestamp()
            )
        )
        reportFailures(task, "Firebase")

        // The member list is copied to the group's chat only if that chat is in the local list. A
        // chat not yet loaded keeps its old members.
        val chat = _chats.firstOrNull { it.groupId == group.id } ?: return
        val chatTask = db.collection("chats").document(chat.id).update(
            mapOf(
                "participantCount" to members.size,
                "memberUIDs" to members,
                "updatedAt" to FieldValue.serverTimestamp()
            )
        )
        reportFailures(chatTask, "Firebase")
    }

    /**
     * Admins only. The report is rebuilt with the new status and the other fields unchanged,
     * replaced locally if loaded, and saved as an update, so its createdAt is kept.
     */
    fun updateReportStatus(report: ModerationReport, nextStatus: ReportStatus) {
        val reportId = report.id
        if (!isAdmin) return
        val updated = ModerationReport(
            id = report.id,
            postId = report.postId,
            postAuthorId = report.postAuthorId,
            reporterId = report.reporterId,
            reporterFirebaseUid = report.reporterFirebaseUid,
            reason = report.reason,
            details = report.details,
            status = nextStatus,
            createdAt = report.createdAt
        )
        val index = _reports.indexOfFirst { it.id == reportId }
        if (index != -1) {
            _reports[index] = updated
        }
        saveReportToFirebase(updated, isUpdate = true)
    }

    /**
     * The local copy is replaced if loaded, and the ad is saved as an update either way.
     */
    fun updateSponsoredAd(ad: SponsoredAd) {
        val adId = ad.id
        val index = _sponsoredAds.indexOfFirst { it.id == adId }
        if (index != -1) {
            _sponsoredAds[index] = ad
        }
        saveSponsoredAdToFirebase(ad, isUpdate = true)
    }

    /**
     * Replaces only the first post with that id. The transform receives the stored post, not
     * whatever the caller holds, and a missing id does nothing.
     */
    fun updatePostInList(postId: String, transform: (HubPost) -> HubPost) {
        val index = _posts.indexOfFirst { it.id == postId }
        if (index != -1) {
            _posts[index] = transform(_posts[index])
        }
    }

    /**
     * Local only, with no Firestore write. When the edited user is the signed-in one, _currentUser
     * gets the same object, so both stay in step.
     */
    fun updateUserInList(userId: String, transform: (UserProfile) -> UserProfile) {
        val index = _users.indexOfFirst { it.id == userId }
        if (index == -1) return
        val updated = transform(_users[index])
        _users[index] = updated
        if (currentUser?.id == userId) {
            setCurrentUser(updated)
        }
    }

    fun updateUserDocument(userId: String, transform: (UserProfile) -> UserProfile) = updateUserInList(userId, transform)

    /**
     * The Action1 result is cast to UserProfile, so any other type throws ClassCastException.
     */
    fun transformCurrentUser(transform: functions.Action1) = transformCurrentUser { transform(it) as UserProfile }

    /**
     * Local only. If the signed-in profile is not in _users, only _currentUser changes.
     */
    fun transformCurrentUser(transform: (UserProfile) -> UserProfile) {
        val user = currentUser ?: return
        val transformed = transform(user)
        setCurrentUser(transformed)
        updateUserInList(transformed.id) { transformed }
    }

    /**
     * Admins only. A ban lasts 7 days from now, so a ban made at 10:00 expires at 10:00 a week
     * later. A blank reason becomes "Community rule violation.". The full admin field set is saved
     * as an update.
     */
    fun banUser(user: UserProfile, reason: String) {
        if (!isAdmin) {
            return
        }
        val banned = user.copy(
            isBanned = true,
            banExpiresAt = LocalDateTime.now().plusDays(7),
            banReason = if (reason.isBlank()) "Community rule violation." else reason
        )
        updateUserInList(user.id) { banned }
        saveProfile(banned, true)
    }

    fun unbanUser(user: UserProfile) {
        if (!isAdmin) {
            return
        }
        // In the admin write, banReason null is stored as "" and banExpiresAt null is stored as
        // null, clearing both.
        val unbanned = user.copy(isBanned = false, banExpiresAt = null, banReason = null)
        updateUserInList(user.id) { unbanned }
        saveProfile(unbanned, true)
    }

    /**
     * Only someone who passes canEditPost can delete. The post is removed locally and also hidden
     * under "post:<id>", so visiblePosts keeps it out even if a snapshot still delivers it.
     */
    fun deletePost(post: HubPost) {
        val postId = post.id
        if (!canEditPost(post)) {
            return
        }
        _posts.removeAll { it.id == post.id }
        _hiddenIds.add("post:$postId")
        val task = db.collection("posts").document(postId).delete()
        reportFailures(task, "Firebase")
    }

    /**
     * Skips notifying oneself and does nothing while signed out. createdAt is the device's time,
     * subjectID is written only when given, and the write's failure is not reported.
     */
    fun sendNotification(
        recipientUid: String,
        kind: NotificationKind,
        title: String,
        message: String,
        subjectId: String?
    ) {
        val actorUid = currentFirebaseUid
        if (actorUid == null || actorUid == recipientUid) {
            return
        }
        val notificationId = UUID.randomUUID().toString()
        val data = mutableMapOf<String, Any?>(
            "localID" to notificationId,
            "kind" to kind.value,
            "recipientUID" to recipientUid,
            "actorUID" to actorUid,
            "title" to title,
            "message" to message,
            "createdAt" to toDate(LocalDateTime.now()),
            "isRead" to false
        )
        if (subjectId != null) {
            data["subjectID"] = subjectId
        }
        db.collection("userNotifications").document(notificationId).set(data)
    }

    /** Whether the signed-in user is among [user]'s followers (the Follow button's label). */
    fun isFollowing(user: UserProfile) = currentFirebaseUid != null && user.followerUids.contains(currentFirebaseUid)

    fun toggleFollow(user: UserProfile) {
        val me = currentUser ?: return
        val following = me.followingUids
        if (me.isBanActive()) {
            setInfoMessage("This account cannot follow right now.")
            return
        }
        val myUid = me.firebaseUid ?: return
        val targetUid = user.firebaseUid ?: return
        if (targetUid == myUid) {
            return
        }
        // Follow or unfollow is decided by whether the target's followerUids holds the user's uid,
        // not by the user's own followingUids.
        val isFollowing = user.followerUids.contains(myUid)
        val follow = !isFollowing
        // The local changes are optimistic. For example, a target with 3 followers shows 4 at
        // once, while the server receives an increment of +1 rather than the total.
        updateUserInList(user.id) {
            it.copy(
                followers = it.followers + if (follow) 1 else -1,
                followerUids = if (follow) it.followerUids + myUid else it.followerUids - myUid,
                isFollowed = follow
            )
        }
        // distinct keeps the following list free of duplicates even if it already held the target.
        val updatedFollowing = if (!isFollowing) {
            (following + targetUid).distinct()
        } else {
            following.filter { it != targetUid }
        }
        setCurrentUser(me.copy(following = updatedFollowing.size, followingUids = updatedFollowing))
        updateUserInList(me.id) { it.copy(following = updatedFollowing.size, followingUids = updatedFollowing) }
        // Both server documents change by this same delta, with arrayUnion or arrayRemove, so
        // concurrent follows from other users are not lost.
        val delta = if (!isFollowing) 1L else -1L
        val targetTask = db.collection("users").document(targetUid).update(
            mapOf(
                "followerUIDs" to (if (!isFollowing) FieldValue.arrayUnion(myUid) else FieldValue.arrayRemove(myUid)),
                "followers" to FieldValue.increment(delta),
                "updatedAt" to FieldValue.serverTimestamp()
            )
        )
        reportFailures(targetTask, "Follow")
        val myTask = db.collection("users").document(myUid).update(
            mapOf(
                "followingUIDs" to (if (!isFollowing) FieldValue.arrayUnion(targetUid) else FieldValue.arrayRemove(targetUid)),
                "following" to FieldValue.increment(delta),
                "updatedAt" to FieldValue.serverTimestamp()
            )
        )
        reportFailures(myTask, "Follow")
        // Only a new follow sends a notification; an unfollow sends none.
        if (!isFollowing) {
            sendNotification(targetUid, NotificationKind.Follow, "New follower", "@" + me.handle + " started following you.", me.id)
        }
    }

    fun toggleLike(post: HubPost) {
        val me = currentUser ?: return
        var target = post
        val originalId = post.originalPostId
        // A like on a repost goes to the original if it is loaded. Otherwise the repost itself is
        // liked.
        if (originalId != null) {
            val original = post(originalId)
            if (original != null) {
                target = original
            }
        }
        val postId = target.id
        // Whether to like or unlike comes from the local isLiked, which parsePost set from
        // likedByUIDs.
        val liked = target.isLiked
        updatePostInList(postId) {
            it.copy(isLiked = !liked, likeCount = it.likeCount + if (!liked) 1 else -1)
        }
        // Signed out, only the local counts change.
        val uid = currentFirebaseUid
        if (uid != null) {
            val task = db.collection("posts").document(postId).update(
                mapOf(
                    "likeCount" to FieldValue.increment(if (!liked) 1L else -1L),
                    "likedByUIDs" to (if (!liked) FieldValue.arrayUnion(uid) else FieldValue.arrayRemove(uid)),
                    "updatedAt" to FieldValue.serverTimestamp()
                )
            )
            reportFailures(task, "Firebase")
        }
        // Only a new like notifies, and only when the author's uid is known. sendNotification
        // skips self-likes.
        if (!liked) {
            val authorUid = target.authorFirebaseUid
            if (authorUid != null) {
                sendNotification(authorUid, NotificationKind.Like, "New like", "@" + me.handle + " liked your post.", postId)
            }
        }
    }

    /**
     * Counts the repost on this post itself, with no redirect to an original, and does not create
     * a repost post.
     */
    fun toggleRepost(post: HubPost) {
        val reposted = post.isReposted
        val postId = post.id
        updatePostInList(postId) {
            it.copy(isReposted = !reposted, repostCount = it.repostCount + if (!reposted) 1 else -1)
        }
        val uid = currentFirebaseUid
        if (uid != null) {
            val task = db.collection("posts").document(postId).update(
                mapOf(
                    "repostCount" to FieldValue.increment(if (!reposted) 1L else -1L),
                    "repostedByUIDs" to (if (!reposted) FieldValue.arrayUnion(uid) else FieldValue.arrayRemove(uid)),
                    "updatedAt" to FieldValue.serverTimestamp()
                )
            )
            reportFailures(task, "Firebase")
        }
    }

    /**
     * Returns null, so the document is skipped, when any of name, handle, bio, car, country or
     * province is missing or not a string.
     */
    fun parseUser(snapshot: DocumentSnapshot, firebaseUid: String): UserProfile? {
        val data = snapshot.data ?: return null
        val name = data["name"] as? String ?: return null
        val handle = data["handle"] as? String ?: return null
        val bio = data["bio"] as? String ?: return null
        val car = data["car"] as? String ?: return null
        val country = data["country"] as? String ?: return null
        val provinceOrState = data["provinceOrState"] as? String ?: return null
        // Without localID or id, a random id is made for each parse, so such a user gets a new
        // local id with every snapshot.
        val id = firstString(data, "localID", "id") ?: UUID.randomUUID().toString()
        val profileImageUrl = firstString(data, "profileImageURL", "profileImageUrl")
        val coverImageUrl = firstString(data, "coverImageURL", "coverImageUrl")
        val garage = ArrayList<GarageCar>()
        // Garage entries without a name are dropped. Missing text fields default to "", and a
        // missing photo image name defaults to "garage".
        for (carData in mapList(data, "garage")) {
            val carName = carData["name"] as? String
            val garageCar = if (carName == null) {
                null
            } else {
                GarageCar(
                    firstString(carData, "localID") ?: UUID.randomUUID().toString(),
                    carName,
                    firstString(carData, "photoURL"),
                    firstString(carData, "photoImageName") ?: "garage",
                    carData["horsepower"] as? String ?: "",
                    carData["transmission"] as? String ?: "",
                    carData["driveMode"] as? String ?: "",
                    firstString(carData, "mods") ?: ""
                )
            }
            if (garageCar != null) {
                garage.add(garageCar)
            }
        }
        val region = HubLocation(country, provinceOrState)
        val roles = ArrayList<Badge>()
        // Role strings that match no Badge value are dropped.
        for (roleValue in stringList(data, "roles")) {
            val role = Badge.entries.firstOrNull { it.value == roleValue }
            if (role != null) {
                roles.add(role)
            }
        }
        val followers = intValue(data, "followers")
        val following = intValue(data, "following")
        val posts = intValue(data, "posts")
        val followerUids = stringList(data, "followerUIDs", "followerUids")
        val followingUids = stringList(data, "followingUIDs", "followingUids")
        val uid = currentFirebaseUid
        // The follow state is recomputed for whoever is signed in at parse time.
        val isFollowing = uid != null && stringList(data, "followerUIDs", "followerUids").contains(uid)
        val isBanned = data["isBanned"] as? Boolean ?: false
        val banExpiresAt = dateValue(data, "banExpiresAt")
        val banReason = firstString(data, "banReason")
        val isBlocked = data["isBlocked"] as? Boolean ?: false
        val blockReason = firstString(data, "blockReason")
        val isDeleted = data["isDeleted"] as? Boolean ?: false
        val deletionReason = firstString(data, "deletionReason")
        return UserProfile(
            id, firebaseUid, name, handle, bio, car, profileImageUrl, coverImageUrl, garage, region, roles,
            followers, following, posts, followerUids, followingUids, isFollowing, isBanned, banExpiresAt,
            banReason, isBlocked, blockReason, isDeleted, deletionReason
        )
    }

    /**
     * Requires an author id, a known post kind and a body. The id falls back to the document id,
     * so it stays the same across snapshots.
     */
    fun parsePost(snapshot: DocumentSnapshot): HubPost? {
        val data = snapshot.data ?: return null
        val authorId = firstString(data, "authorID", "authorId") ?: return null
        val kindValue = data["kind"] as? String ?: return null
        val kind = PostType.entries.firstOrNull { it.value == kindValue } ?: return null
        val body = data["body"] as? String ?: return null
        val uid = currentFirebaseUid
        val id = firstString(data, "localID", "id") ?: snapshot.id
        val authorFirebaseUid = firstString(data, "authorFirebaseUID", "authorFirebaseUid")
        val imageName = firstString(data, "imageName")
        val imageUrl = firstString(data, "imageURL", "imageUrl")
        val createdAt = dateValue(data, "createdAt") ?: LocalDateTime.now()
        val editedAt = dateValue(data, "editedAt")
        val likeCount = intValue(data, "likeCount")
        val commentCount = intValue(data, "commentCount")
        val repostCount = intValue(data, "repostCount")
        val taggedHandles = stringList(data, "taggedHandles")
        val isLiked = uid != null && stringList(data, "likedByUIDs", "likedByUids").contains(uid)
        val isReposted = uid != null && stringList(data, "repostedByUIDs", "repostedByUids").contains(uid)
        val comments = ArrayList<HubPostComment>()
        for (commentMap in mapList(data, "comments")) {
            // Comments missing a post id, an author or a body are skipped. The rest are sorted
            // oldest first below.
            val postId = firstString(commentMap, "postID", "postId") ?: continue
            val commentAuthorId = firstString(commentMap, "authorID", "authorId") ?: continue
            val commentBody = commentMap["body"] as? String ?: continue
            val commentId = firstString(commentMap, "localID", "id") ?: UUID.randomUUID().toString()
            val commentAuthorUid = firstString(commentMap, "authorFirebaseUID", "authorFirebaseUid")
            val commentCreatedAt = dateValue(commentMap, "createdAt") ?: LocalDateTime.now()
            comments.add(HubPostComment(commentId, postId, commentAuthorId, commentAuthorUid, commentBody, commentCreatedAt))
        }
        val sortedComments = comments.sortedBy { it.createdAt }
        val originalPostId = firstString(data, "originalPostID", "originalPostId")
        val repostAuthorId = firstString(data, "repostAuthorID", "repostAuthorId")
        return HubPost(
            id, authorId, authorFirebaseUid, kind, body, imageName, imageUrl, createdAt, editedAt,
            likeCount, commentCount, repostCount, taggedHandles, isLiked, isReposted, sortedComments,
            originalPostId, repostAuthorId
        )
    }

    fun parseChat(snapshot: DocumentSnapshot): HubChat? {
        val data = snapshot.data ?: return null
        val title = data["title"] as? String ?: return null
        val scopeValue = data["scope"] as? String ?: return null
        // The scope is matched against the enum names case-insensitively, which reads back the
        // lowercased names that saveChatToFirebase writes. An unknown scope drops the chat.
        val type = ChatType.entries.firstOrNull { it.name.equals(scopeValue, ignoreCase = true) } ?: return null
        val country = data["country"] as? String
        val provinceOrState = data["provinceOrState"] as? String
        val memberIds = stringList(data, "memberUIDs", "memberUids")
        val mutedByUids = stringList(data, "mutedByUIDs", "mutedByUids")
        val uid = currentFirebaseUid
        val id = firstString(data, "localID", "id") ?: snapshot.id
        // The region is set only when both the country and the province are present.
        val region = if (country != null && provinceOrState != null) HubLocation(country, provinceOrState) else null
        val groupId = firstString(data, "groupID", "groupId")
        val ownerFirebaseUid = firstString(data, "ownerFirebaseUID", "ownerFirebaseUid")
        // Never less than the number of members. A stored count of 2 with 5 member uids gives 5.
        val participantCount = Math.max(intValue(data, "participantCount"), memberIds.size)
        val isMuted = uid != null && mutedByUids.contains(uid)
        val messages = ArrayList<HubMessage>()
        for (messageMap in mapList(data, "messages")) {
            val authorId = firstString(messageMap, "authorID", "authorId") ?: continue
            val text = messageMap["text"] as? String ?: continue
            val messageId = firstString(messageMap, "localID", "id") ?: UUID.randomUUID().toString()
            val authorUid = firstString(messageMap, "authorFirebaseUID", "authorFirebaseUid")
            val createdAt = dateValue(messageMap, "createdAt") ?: LocalDateTime.now()
            messages.add(HubMessage(messageId, authorId, authorUid, text, createdAt))
        }
        // Keep only the most recent 300 messages
        val recentMessages = messages.sortedBy { it.createdAt }.takeLast(300)
        // Messages are sorted oldest first after the cut, so with 350 stored messages the oldest
        // 50 are dropped. Saving this chat back writes only the 300 that remain.
        return HubChat(
            id, title, type, region, groupId, ownerFirebaseUid, memberIds, mutedByUids,
            participantCount, isMuted, recentMessages
        )
    }

    companion object {
        /**
         * createNewUserStatic grants Admin to a new account whose email matches one of these,
         * ignoring case.
         */
        val adminEmailList = setOf("owner@garagehub.example", "help@garagehub.example")
        @JvmField val adminEmails = adminEmailList

        /**
         * Accepts 3 to 30 characters of letters, digits or underscores. isLetterOrDigit also
         * accepts non-ASCII letters, so "José_1" passes.
         */
        fun isValidUsername(username: String): Boolean {
            if (username.length in 3..30) {
                return username.all { ch -> ch.isLetterOrDigit() || ch == '_' }
            }
            return false
        }

        fun toHandle(raw: String): String {
            val result = raw.trim().removePrefix("@").lowercase(Locale.ROOT)
            var output = ""
            for (ch in result) {
                if (ch.isLetterOrDigit() || ch == '_') {
                    output = output + ch.toString()
                }
            }
            return output
        }

        fun createNewUserStatic(
            details: SignUpDetails,
            firebaseUid: String,
            email: String
        ): UserProfile {
            // A missing email reaches here as "" through createUser and matches nothing.
            val isAdminEmail = adminEmailList.any { adminEmail -> adminEmail.equals(
                email,
                ignoreCase = true
            ) }
            val roles = if (isAdminEmail) listOf(Badge.Admin) else emptyList()
            val vehicle = details.car.ifBlank { "My car" }
            val username = details.name.ifBlank { "N Owner" }
            // The handle is normalised with toHandle. If nothing survives, it becomes "newnowner".
            val handle = toHandle(details.handle).ifBlank { "newnowner" }
            val location = HubLocation(details.country, details.provinceOrState)
            return UserProfile(
                firebaseUid = firebaseUid,
                name = username,
                handle = handle,
                bio = "Car enthusiast building the local scene.",
                car = vehicle,
                location = location,
                roles = roles
            )
        }

        fun createUser(details: SignUpDetails, firebaseUid: String, email: String?) =
            createNewUserStatic(details, firebaseUid, email ?: "")

        // FirestoreTaskLambda's name for removeDeletedUserReferencesLocally
        fun onCollectionCleared(remainingCount: Ref.IntRef, viewModel: SocialViewModel, userId: String, onFinished: () -> Unit) =
            removeDeletedUserReferencesLocally(remainingCount, viewModel, userId, onFinished)

        // UploadFailureListener's name for removeDeletedUserReferencesLocally; the last step is ActionRunner variant 4
        fun handleFailure(remainingCount: Ref.IntRef, viewModel: SocialViewModel, userId: String, onFinished: dispatch.ActionRunner) =
            removeDeletedUserReferencesLocally(remainingCount, viewModel, userId) { onFinished() }

        // Runs once every pending deletion step has finished
        fun removeDeletedUserReferencesLocally(
            remainingCount: Ref.IntRef,
            viewModel: SocialViewModel,
            userId: String,
            onFinished: () -> Unit
        ) {
            // Each finished deletion step calls this once. Only the call that brings the count to
            // zero or below goes on, so with a count of 5, four calls return early and the fifth
            // runs the cleanup.
            remainingCount.element--
            if (remainingCount.element > 0) return
            val db = viewModel.db
            val groupReferences = ArrayList<HubGroup>()
            // Only the groups and chats already in the local lists are touched. Memberships that
            // were never loaded keep the uid.
            for (group in viewModel._groups) {
                if (group.memberUids.contains(userId)) {
                    groupReferences.add(group)
                }
            }
            for (group in groupReferences) {
                db.collection("groups").document(group.id).update(
                    mapOf(
                        "memberUIDs" to FieldValue.arrayRemove(userId),
                        "mutedByUIDs" to FieldValue.arrayRemove(userId),
                        "updatedAt" to FieldValue.serverTimestamp()
                    )
                )
            }

            val chatReferences = ArrayList<HubChat>()
            for (chat in viewModel._chats) {
                if (chat.memberIds.contains(userId)) {
                    chatReferences.add(chat)
                }
            }
            for (chat in chatReferences) {
                db.collection("chats").document(chat.id).update(
                    mapOf(
                        "memberUIDs" to FieldValue.arrayRemove(userId),
                        "mutedByUIDs" to FieldValue.arrayRemove(userId),
                        "updatedAt" to FieldValue.serverTimestamp()
                    )
                )
            }
            // Failures of these deletes and of the group and chat updates are not observed.
            db.collection("userPrivate").document(userId).delete()
            // onFinished runs when the users document delete completes, whether or not it
            // succeeded.
            db.collection("users").document(userId).delete().addOnCompleteListener { onFinished() }
        }

        // Replaces items that share a key with an incoming item; incoming items go first
        fun <T> mergeByKey(target: MutableList<T>, incoming: List<T>, key: (T) -> Any?) {
            // For example, target [A1, B1, C1] and incoming [B2, D2], keyed by letter, give [B2,
            // D2, A1, C1]. Duplicates within incoming are all kept.
            val incomingKeys = incoming.map { key(it) }.toSet()
            val remaining = ArrayList<T>()
            for (item in target) {
                if (!incomingKeys.contains(key(item))) {
                    remaining.add(item)
                }
            }
            target.clear()
            target.addAll(incoming + remaining)
        }

        /**
         * Returns null without a business name or headline. The other text fields default, the id
         * falls back to the document id, and an unknown status becomes PendingPayment, which
         * visibleAds shows only to admins and the purchaser.
         */
        fun parseSponsoredAd(snapshot: DocumentSnapshot): SponsoredAd? {
            val data = snapshot.data ?: return null
            val id = firstString(data, "localID", "id") ?: snapshot.id
            val purchaserId = firstString(data, "purchaserID", "purchaserId")
            val purchaserFirebaseUid = firstString(data, "purchaserFirebaseUID", "purchaserFirebaseUid")
            val businessName = data["businessName"] as? String ?: return null
            val headline = data["headline"] as? String ?: return null
            val body = data["body"] as? String ?: ""
            val callToAction = data["callToAction"] as? String ?: "Learn More"
            val websiteUrl = data["websiteURL"] as? String ?: data["websiteUrl"] as? String ?: ""
            val contactEmail = data["contactEmail"] as? String ?: ""
            val city = data["city"] as? String ?: ""
            val country = data["country"] as? String ?: "Canada"
            val provinceOrState = data["provinceOrState"] as? String ?: "Ontario"
            val location = HubLocation(country, provinceOrState)
            val imageUrl = firstString(data, "imageURL", "imageUrl")
            val statusValue = data["status"] as? String
            val status = AdStatus.entries.firstOrNull { it.value == statusValue } ?: AdStatus.PendingPayment
            val startsAt = dateValue(data, "startsAt")
            val endsAt = dateValue(data, "endsAt")
            val createdAt = dateValue(data, "createdAt") ?: LocalDateTime.now()
            val updatedAt = dateValue(data, "updatedAt") ?: LocalDateTime.now()
            return SponsoredAd(
                id, purchaserId, purchaserFirebaseUid, businessName, headline, body, callToAction,
                websiteUrl, contactEmail, city, location, imageUrl, status, startsAt, endsAt, createdAt, updatedAt
            )
        }
    }
}
