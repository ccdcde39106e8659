package app.ui

/** Adds or removes [role] on [profile] when the current user is an admin. */
class ToggleRoleAction(
    val viewModel: SocialViewModel,
    val profile: HubUser,
    val role: ProfileRole,
    val remove: Boolean
) : () -> Unit {

    /**
     * Non-admins cause no change. Adding a role already present keeps roles as is, and the local
     * list is updated before the save.
     */
    override fun invoke() {
        if (!viewModel.isAdmin()) return
        val nextRoles = if (remove) {
            profile.roles - role
        } else {
            if (role in profile.roles) profile.roles else profile.roles + role
        }
        val updated = profile.copy(roles = nextRoles)
        viewModel.updateUserInList(profile.userId) { updated }
        viewModel.saveUserProfile(updated, true)
    }
}
