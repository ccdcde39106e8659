/*
 * Gathers the map readers on one object so callers can reach them by name; each method forwards
 * its map and keys unchanged and returns the reader's result.
 */
package app.ui

import java.time.LocalDateTime

/** SyncCallback's names for the Firestore map readers of FeedData.kt. */
object FirestoreCodec {
    fun parseString(data: Map<String, Any?>, vararg keys: String): String? = data.getFirstNonBlankString(*keys)

    fun parseStringList(data: Map<String, Any?>, vararg keys: String): List<String> = data.getFirstNonEmptyStringList(*keys)

    fun parseInt(data: Map<String, Any?>, key: String): Int = data.getInt(key)

    fun parseDate(data: Map<String, Any?>, key: String): LocalDateTime? = data.getDateTime(key)
}
