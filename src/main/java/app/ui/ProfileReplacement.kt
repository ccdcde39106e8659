/*
 * Supplies a fixed profile as a user-list update.
 */
package app.ui

/**
 * A user-list update that puts [profile] in place of the entry (UserModerationToggle's block, unblock,
 * remove and restore); merged into one class, [kind] tells its callers apart and changes nothing.
 */
class ProfileReplacement(@JvmField val profile: UserProfile, @JvmField val kind: Int) : (UserProfile) -> UserProfile {
    /**
     * The old entry is ignored entirely, so no field of it survives.
     */
    override fun invoke(current: UserProfile): UserProfile = profile
}
