package app.ui

/**
 * memberCount is a separate field, and nothing here ties it to the size of memberFirebaseUids.
 */
data class HubGroup(
    val id: String,
    val name: String,
    val region: HubLocation,
    val leaderId: String,
    val leaderFirebaseUid: String?,
    val memberFirebaseUids: List<String>,
    val mutedByFirebaseUids: List<String>,
    val memberCount: Int,
    val description: String,
    val isJoined: Boolean,
    val isMuted: Boolean,
    val isPublic: Boolean = true,
) {
    val memberUids: List<String> get() = memberFirebaseUids
    val members: List<String> get() = memberFirebaseUids

    /** copy under ActionRunner's name for the member uids. */
    fun copy(members: List<String>, memberCount: Int) = copy(memberFirebaseUids = members, memberCount = memberCount)
    val mutedByUids: List<String> get() = mutedByFirebaseUids
    val memberIds: List<String> get() = memberFirebaseUids
    /** The leader's uid: a group without one counts no leader among its members. */
    val leader: String? get() = leaderFirebaseUid
    val privacy: GroupPrivacy get() = if (isPublic) GroupPrivacy.Public else GroupPrivacy.Private
}
