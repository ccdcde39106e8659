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
    val displayName: String get() = name
    val userId: String get() = id
    val vehicle: String get() = car
    val region: HubLocation get() = location
    val authUid: String? get() = firebaseUid
    val description: String get() = bio
    val badges: List<Badge> get() = roles
    /** The profile screen's names: the cover is its banner, the car and region the line under the bio. */
    val bannerUrl: String? get() = coverImageUrl
    val subtitle: String get() = car
    val status: HubLocation get() = location
    val followerCount: Int get() = followers
    val followingCount: Int get() = following

    /** A user under an active ban or blocked may not chat. */
    fun isRestricted(): Boolean = isBanActive() || isBlocked

    fun isBanActive(): Boolean {
        // The flag decides first, so an expiry set while isBanned is false never makes the user
        // banned.
        if (!isBanned) return false
        // A null expiry means the ban never lapses. The expiry is compared with the device's local
        // clock and no time zone, and the check is strict, so a ban counts as over from the exact
        // expiry instant.
        return banExpiresAt == null || banExpiresAt.isAfter(LocalDateTime.now())
    }

    val isRemoved: Boolean get() = isDeleted
    /** The user card's third restriction beside ban and block (its status chip is muted for it): removed by an admin. */
    val isMuted: Boolean get() = isDeleted

    companion object {
        /**
         * copy() as compiled code calls it (UserModerationToggle): the 24 fields in declaration order, then
         * a mask whose set bit i keeps field i as it is.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWith(user: HubUser, vararg fieldsThenMask: Any?): HubUser {
            val mask = fieldsThenMask.last() as Int
            fun <T> field(i: Int, current: T): T = if (mask and (1 shl i) != 0) current else fieldsThenMask[i] as T
            return HubUser(
                field(0, user.id), field(1, user.firebaseUid), field(2, user.name), field(3, user.handle), field(4, user.bio),
                field(5, user.car), field(6, user.profileImageUrl), field(7, user.coverImageUrl), field(8, user.garage),
                field(9, user.location), field(10, user.roles), field(11, user.followers), field(12, user.following),
                field(13, user.posts), field(14, user.followerUids), field(15, user.followingUids), field(16, user.isFollowed),
                field(17, user.isBanned), field(18, user.banExpiresAt), field(19, user.banReason), field(20, user.isBlocked),
                field(21, user.blockReason), field(22, user.isDeleted), field(23, user.deletionReason),
            )
        }
    }
}

/** The view model's name for [HubUser]. */
typealias UserProfile = HubUser
