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
    val mutedByUids: List<String> get() = mutedByFirebaseUids
}
