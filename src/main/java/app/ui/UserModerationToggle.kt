/*
 * Carries out an admin's moderation toggle for one user. The current state is read from the
 * profile captured at construction, and a new profile is built with UserProfile.copyWith. That
 * profile replaces the list entry through updateUser and ProfileReplacement, and saveUser then
 * persists it. Removal also adds hidden keys for the user and their posts to the view model.
 */
package app.ui

/**
 * Toggles one moderation state of a user, chosen by kind. Kind 0 is ban, 1 is block, and any other
 * value is removal. Kind 0 calls the model without checking isAdmin. The other two change nothing
 * unless isAdmin is true.
 */
class UserModerationToggle(
    val kind: Int,
    val user: UserProfile,
    val viewModel: SocialViewModel
) : yb.a_2<Any> {
    /**
     * Every branch returns Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val target = user
                // The ban direction comes from isBanActive on the captured profile; the block and
                // removal branches use isBlocked and isRemoved in the same way.
                val banned = target.isBanActive()
                val model = viewModel
                if (banned) {
                    model.unbanUser(target)
                } else {
                    // The same reason text is passed whenever a ban is applied from here.
                    model.banUser(target, "Admin moderation")
                }
                return Unit
            }
            1 -> {
                val target = user
                // Since the captured profile decides the direction, invoking the same instance
                // twice applies the same action twice rather than undoing it.
                val blocked = target.isBlocked
                val userId = target.userId
                val model = viewModel
                if (blocked) {
                    // For a non-admin nothing changes and nothing is reported.
                    if (model.isAdmin()) {
                        // Both block branches use the same mask. They differ only in the flag and
                        // reason arguments: false and null to unblock, true and a reason to block.
                        val updated = UserProfile.copyWith(target, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, null, null,
                                false, false, null, null, false, null, false, null, 13631487)
                        // The in-memory list is updated before the change is persisted, so the
                        // screen changes even if saving lags.
                        model.updateUser(userId, ProfileReplacement(updated, 4))
                        model.saveUser(updated, true)
                    }
                } else {
                    // The admin check happens inside each branch, after the direction has been
                    // chosen.
                    if (model.isAdmin()) {
                        // The reason is one of two fixed strings, picked by the result of
                        // gc.g_2.t0.
                        val updated = UserProfile.copyWith(target, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, null, null,
                                false, false, null, null, true,
                                if (gc.g_2.t0("Admin moderation")) "Blocked by admin." else "Admin moderation", false,
                                null, 13631487)
                        model.updateUser(userId, ProfileReplacement(updated, 0))
                        model.saveUser(updated, true)
                    }
                }
                return Unit
            }
            else -> {
                val target = user
                val removed = target.isRemoved
                val userId = target.userId
                val model = viewModel
                if (removed) {
                    if (model.isAdmin()) {
                        // Restore passes the same arguments as unblock except the final integer.
                        val updated = UserProfile.copyWith(target, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, null, null,
                                false, false, null, null, false, null, false, null, 1048575)
                        // Restoring does not touch hiddenKeys, so the keys added when the user was
                        // removed remain.
                        model.updateUser(userId, ProfileReplacement(updated, 6))
                        model.saveUser(updated, true)
                    }
                } else {
                    if (model.isAdmin()) {
                        // Removal passes true and a fixed reason where restore passes false and
                        // null, with a different final integer.
                        val updated = UserProfile.copyWith(target, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, null, null,
                                false, false, null, null, false, null, true, "Removed by admin.", 4194303)
                        // On removal the order is: update the user, add hidden keys, then persist.
                        model.updateUser(userId, ProfileReplacement(updated, 2))
                        // Hide the removed user and every post they authored
                        val hiddenKeys = model.hiddenKeys
                        // Hidden keys are plain strings: "user:" plus the user id, and "post:"
                        // plus each post id.
                        hiddenKeys.add("user:" + userId)
                        val posts = model.posts
                        // Matching posts are gathered first and their keys added in a second pass.
                        // With no matching posts, only the user key is added.
                        val authored = ArrayList<HubPost>()
                        // A list iterator walks model.posts once without changing it.
                        val iterator = posts.listIterator()
                        while (iterator.hasNext()) {
                            val post = iterator.next()
                            // Only posts whose authorId equals the captured user's id count; for
                            // example, three posts by the user among ten add three "post:" keys.
                            if (post.authorId == userId) {
                                authored.add(post)
                            }
                        }
                        val size = authored.size
                        var i = 0
                        // Keys are added in the order the posts appear in the list.
                        while (i < size) {
                            val post = authored[i]
                            i++
                            hiddenKeys.add("post:" + post.id)
                        }
                        model.saveUser(updated, true)
                    }
                }
                return Unit
            }
        }
    }
}
