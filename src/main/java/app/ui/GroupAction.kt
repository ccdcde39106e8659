/*
 * Runs one of three group operations when invoked as a no-argument function, chosen by actionType.
 * With 0 it toggles membership locally and with 1 it toggles mute both locally and on the
 * Firestore group document. Any other value deletes the group, its chats and their local entries,
 * but only for a group admin. The first two branches build a changed copy of group rather than
 * mutating it. They write that copy into repository.groups only if an entry with the same id
 * exists.
 */
package app.ui

import com.google.firebase.firestore.FieldValue

class GroupAction(
    val repository: SocialViewModel,
    val group: HubGroup,
    val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                val oldMembers = group.memberFirebaseUids
                val me = repository.getCurrentUid()
                val isJoined = group.isJoined
                // Leaving with memberCount 4 gives 3, and leaving with 0 stays at 0 through
                // coerceAtLeast. Joining with 4 gives 5.
                val nextMemberCount = if (isJoined) {
                    (group.memberCount - 1).coerceAtLeast(0)
                } else {
                    group.memberCount + 1
                }
                val nextGroup = group.copy(
                    isJoined = !isJoined,
                    memberCount = nextMemberCount,
                    memberFirebaseUids = if (isJoined) {
                        oldMembers.minus(me ?: "")
                    } else {
                        // distinct keeps the current uid from being listed twice if it was already
                        // present; with no current uid the list is kept unchanged.
                        me?.let { oldMembers.plus(it).distinct() } ?: oldMembers
                    }
                )
                // Entries are matched by id, so an older stored copy is still replaced. If no
                // entry has this id, the list is left alone but setGroupPlaceholder still receives
                // the new group.
                val index = repository.groups.indexOfFirst { it.id == group.id }
                if (index >= 0) {
                    repository.groups[index] = nextGroup
                }
                repository.setGroupPlaceholder(nextGroup)
            }

            1 -> {
                val oldMuted = group.mutedByFirebaseUids
                val me = repository.getCurrentUid()
                val nextMuted = !group.isMuted
                // The local list mirrors the server change. For example, muting as "u1" with
                // ["u1"] keeps ["u1"] because of distinct, and unmuting removes "u1".
                val nextIds = when {
                    me == null -> oldMuted
                    nextMuted -> oldMuted.plus(me).distinct()
                    else -> oldMuted.minus(me)
                }
                val nextGroup = group.copy(
                    isMuted = nextMuted,
                    mutedByFirebaseUids = nextIds
                )
                val index = repository.groups.indexOfFirst { it.id == group.id }
                if (index >= 0) {
                    repository.groups[index] = nextGroup
                }
                // Without a signed-in user the current list is written back unchanged.
                val task = repository.db.collection("groups").document(group.id)
                    .update(
                        mapOf(
                            "mutedByUIDs" to if (nextMuted) {
                                // arrayUnion and arrayRemove change only this uid's entry on the
                                // server without reading the array first, so entries added by
                                // others are kept.
                                me?.let { FieldValue.arrayUnion(it) } ?: oldMuted
                            } else {
                                me?.let { FieldValue.arrayRemove(it) } ?: oldMuted
                            },
                            "updatedAt" to FieldValue.serverTimestamp()
                        )
                    )
                // The update completes asynchronously; the local list change above has already
                // been applied whatever its outcome.
                repository.logFailure(task, "Firebase")
            }

            else -> {
                val vm = repository
                val db = vm.db
                val users = vm.chats
                val crewId = group.id
                // For a non-admin this branch changes nothing, locally or on the server.
                if (vm.isGroupAdmin(group)) {
                    // Chats (held in users) are collected before users.removeAll, which drops the
                    // crew's chats from the local list.
                    val crewChats = users.filter { it.groupId == crewId || it.id == crewId }
                    vm.groups.removeAll { it.id == crewId }
                    users.removeAll { it.groupId == crewId || it.id == crewId }
                    vm._hiddenIds.add("group:$crewId")
                    val task = db.collection("groups").document(crewId).delete()
                    vm.logFailure(task, "Delete crew")
                    // Each chat is deleted by its own request, not in a batch, after the group
                    // deletion has been started.
                    crewChats.forEach { chat ->
                        db.collection("chats").document(chat.id).delete()
                    }
                }
            }
        }
    }
}
