/*
 * Holds one hub chat with its members, mutes and messages; a new chat gets a random UUID string as
 * its id unless one is passed.
 */
package app.ui

import java.util.UUID

data class HubChat(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val scope: ChatScope,
    val region: Region?,
    val groupId: String? = null,
    val ownerFirebaseUid: String? = null,
    val memberFirebaseUids: List<String>,
    val mutedByFirebaseUids: List<String> = emptyList(),
    val participantCount: Int = 1,
    val isMuted: Boolean = false,
    val messages: List<HubChatMessage> = emptyList(),
) {
    /**
     * type, memberIds, members, name and mutedByUids only return scope, memberFirebaseUids, title
     * and mutedByFirebaseUids, so both names always agree.
     */
    val type: ChatType get() = scope
    val memberIds: List<String> get() = memberFirebaseUids
    val members: List<String> get() = memberFirebaseUids
    val name: String get() = title
    val mutedByUids: List<String> get() = mutedByFirebaseUids
}
