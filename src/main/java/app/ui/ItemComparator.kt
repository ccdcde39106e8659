/*
 * Orders hub records, with kind fixing both the record type each argument is cast to and the
 * direction. Messages (0) and comments (2) go oldest first, users (5, 6) go by lowercased display
 * name, and listings go by price up (9) or down (10). Kinds 1, 4, 8, 11 and any unlisted kind put
 * the newest first. A record of another type throws ClassCastException.
 */
package app.ui

import java.time.LocalDateTime
import java.util.Comparator

// The kind selects which record type is compared and in which order.
internal class ItemComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(left: Any, right: Any): Int {
        return when (kind) {
            0 -> compareValues((left as HubMessage).createdAt, (right as HubMessage).createdAt)
            1 -> compareValues((right as HubNotification).createdAt, (left as HubNotification).createdAt)
            2 -> compareValues((left as HubPostComment).createdAt, (right as HubPostComment).createdAt)
            3 -> {
                // Chats sort by their last message, newest first; a chat with no messages counts
                // as LocalDateTime.MIN and so sorts last.
                val leftMessageTimestamp = (right as HubChat).messages.lastOrNull()?.createdAt ?: LocalDateTime.MIN
                val rightMessageTimestamp = (left as HubChat).messages.lastOrNull()?.createdAt ?: LocalDateTime.MIN
                compareValues(leftMessageTimestamp, rightMessageTimestamp)
            }
            4 -> compareValues((right as HubPost).createdAt, (left as HubPost).createdAt)
            5 -> compareValues((left as HubUser).displayName.lowercase(), (right as HubUser).displayName.lowercase())
            6 -> compareValues((left as HubUser).displayName.lowercase(), (right as HubUser).displayName.lowercase())
            // A higher hot score comes first, since right's score is compared against left's.
            7 -> compareValues(SearchRanking.computeHotScore(right as HubPost), SearchRanking.computeHotScore(left as HubPost))
            8 -> compareValues((right as HubPost).createdAt, (left as HubPost).createdAt)
            9 -> compareValues((left as MarketplaceListing).price, (right as MarketplaceListing).price)
            10 -> compareValues((right as MarketplaceListing).price, (left as MarketplaceListing).price)
            11 -> compareValues((right as MarketplaceListing).createdAt, (left as MarketplaceListing).createdAt)
            else -> compareValues((right as HubNotification).createdAt, (left as HubNotification).createdAt)
        }
    }
}
