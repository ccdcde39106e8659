package app.ui

import java.time.LocalDateTime
import java.util.UUID

/**
 * The follower and following counts are stored apart from the uid lists, and nothing in this class
 * keeps them equal.
 */
data class HubUser(
    val id: String,
    val firebaseUid: String?,
    val name: String,
    val handle: String,
    val bio: String,
    val car: String,
    val profileImageUrl: String?,
    val coverImageUrl: String?,
    val garage: List<GarageVehicle>,
    val location: HubLocation,
    val roles: List<Badge>,
    val followers: Int,
    val following: Int,
    val posts: Int,
    val followerUids: List<String>,
    val followingUids: List<String>,
    val isFollowed: Boolean,
    val isBanned: Boolean,
    val banExpiresAt: LocalDateTime?,
    val banReason: String?,
    @JvmField val isBlocked: Boolean,
    val blockReason: String?,
    @JvmField val isDeleted: Boolean,
    val deletionReason: String?
) {
    // New user with a random id and no images, followers or posts yet
    constructor(
        firebaseUid: String? = null,
        name: String,
        handle: String,
        bio: String,
        car: String,
        location: HubLocation,
        roles: List<Badge>
    ) : this(
        id = UUID.randomUUID().toString(),
        firebaseUid = firebaseUid,
        name = name,
        profileImageUrl = null,
        handle = handle,
        bio = bio,
        car = car,
        coverImageUrl = null,
        garage = emptyList(),
        location = location,
        roles = roles,
        followers = 0,
        following = 0,
        posts = 0,
        followerUids = emptyList(),
        followingUids = emptyList(),
        isFollowed = false,
        isBanned = false,
        banExpiresAt = null,
        banReason = null,
        isBlocked = false,
        blockReason = null,
        isDeleted = false,
        deletionReason = null
    )

    val username: String get() = name
    val vehicle: String get() = car
    val region: HubLocation get() = location

    fun isBanActive(): Boolean {
        // The flag decides first, so an expiry set while isBanned is false never makes the user
        // banned.
        if (!isBanned) return false
        // A null expiry means the ban never lapses. The expiry is compared with the device's local
        // clock and no time zone, and the check is strict, so a ban counts as over from the exact
        // expiry instant.
        return banExpiresAt == null || banExpiresAt.isAfter(LocalDateTime.now())
    }
}

/** The view model's name for [HubUser]. */
typealias UserProfile = HubUser
