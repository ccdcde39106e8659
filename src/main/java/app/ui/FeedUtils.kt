/*
 * Puts the message and comment map encoders and the LocalDateTime to Date conversion on one
 * object, forwarding each call unchanged.
 */
package app.ui

import java.time.LocalDateTime
import java.util.Date

/** ActionRunner's names for the Firestore encodings of FeedData.kt. */
object FeedUtils {
    fun messageToMap(message: HubMessage): Map<String, Any> = message.toMap()

    fun commentToMap(comment: HubPostComment): Map<String, Any> = comment.toMap()

    fun toDate(time: LocalDateTime): Date = time.toDate()
}
