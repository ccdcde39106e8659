/*
 * Tests whether an item belongs to the target group. With kind 0, a chat matches by its groupId or
 * by its own id; with any other kind, a group matches by its id.
 */
package app.ui

class ItemMatchPredicate(
    @JvmField val target: HubGroup,
    @JvmField val kind: Int
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        return when (kind) {
            0 -> {
                val chat = o as HubChat
                chat.groupId == this.target.id || chat.id == this.target.id
            }
            else -> (o as HubGroup).id == this.target.id
        }
    }
}
