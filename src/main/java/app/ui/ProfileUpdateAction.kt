package app.ui

/**
 * The incoming current value is ignored whatever kind holds.
 */
class ProfileUpdateAction(
    val profile: UserProfile,
    val kind: Int
) : (UserProfile) -> UserProfile {
    // Every variant replaces the current profile with the captured one.
    override fun invoke(current: UserProfile): UserProfile = profile
}
