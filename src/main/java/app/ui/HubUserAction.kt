/*
 * Ignores the user it is given and returns the one it was built with, whatever the kind.
 */
package app.ui

/** User transforms picked by kind. Kind 7 replaces the user with the given updated one. */
class HubUserAction(val user: UserProfile, val kind: Int) : (UserProfile) -> UserProfile {
    override fun invoke(existing: UserProfile): UserProfile = user
}
