package app.ui

/**
 * Click actions for a user (follow, mute).
 */
class UserActions(
    val variant: Int,
    val user: HubUser,
    val viewModel: SocialViewModel,
) : yb.a_2<Unit> {

    override fun invoke() {
        when (variant) {
            0, 2 -> viewModel.toggleFollow(user) // 0,2: toggle follow
            // 1: toggle mute — never for the current user's own uid
            1 -> {
                val muted = viewModel.mutedUids
                val uid = user.firebaseUid
                // A null uid or the signed-in user's own uid is ignored, and nothing is saved.
                if (uid != null && uid != viewModel.getCurrentUid()) {
                    // remove returns false when the uid is absent, so this toggles membership in
                    // one pass.
                    if (!muted.remove(uid)) muted.add(uid)
                    viewModel.savePreferences()
                }
            }
            else -> viewModel.toggleFollow(user)
        }
    }
}
