@file:JvmName("FeedUtilsKt")
@file:JvmMultifileClass

package app.ui

import com.google.firebase.Timestamp
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Arrays
import java.util.Date
import java.util.UUID

// Firestore map readers and writers, moved here from FeedUtilsKt.kt, whose composables do not build yet.

/**
 * A missing or non-numeric value reads as 0, and a fraction is truncated, so 3.9 becomes 3.
 */
fun Map<String, Any?>.getInt(key: String): Int = when (val v = get(key)) {
    is Number -> v.toInt()
    else -> 0
}

/**
 * A missing or non-list value gives an empty list, and items that are not maps are dropped.
 */
fun Map<String, Any?>.getMapList(key: String): List<Map<*, *>> = get(key)?.let { (it as? List<*>)?.mapNotNull { item -> item as? Map<*, *> } } ?: emptyList()

fun Map<String, Any?>.getDateTime(key: String): LocalDateTime? = when (val v = get(key)) {
    is Timestamp -> Date(v.seconds * 1000 + v.nanoseconds / 1_000_000).toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
    is Date -> v.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
    else -> null
}

/**
 * Keys are tried in the order given. Blank or non-String values are skipped, and the winning value
 * is returned untrimmed.
 */
fun Map<String, Any?>.getFirstNonBlankString(vararg keys: String): String? {
    val length = keys.size
    for (i in 0..<length) {
        val key = keys[i]
        val stripText = (get(key) as? String)
        if (stripText != null && stripText.isNotBlank()) return stripText
    }
    return null
}

fun Map<String, Any?>.getFirstNonEmptyStringList(vararg keys: String): List<String> {
    val length = keys.size
    for (i in 0..<length) {
        val key = keys[i]
        // Non-String items are dropped before the emptiness check, so a list holding only other
        // types falls through to the next key.
        val list = (get(key) as? List<*>)?.filterIsInstance<String>()
        if (!list.isNullOrEmpty()) {
            return list
        } else {
            continue
        }
    }
    return emptyList()
}

// Name-based UUID: first 16 bytes of the SHA-256 digest with version 5 and RFC 4122 variant bits set.
fun nameToUuid(name: String): String {
    val bytes = MessageDigest.getInstance("SHA-256").digest(name.toByteArray(Charsets.UTF_8))
    val bytes2 = Arrays.copyOf(bytes, 16)
    // Keeps the low nibble of byte 6 and sets its high nibble to 5, the version field; a 0xFF byte
    // becomes 0x5F.
    bytes2[6] = (((bytes2[6].toInt().and(15)).toByte().toInt()).or(80)).toByte()
    // Keeps the low six bits of byte 8 and forces the top two to binary 10, the variant; a 0xFF
    // byte becomes 0xBF.
    bytes2[8] = (((bytes2[8].toInt().and(63)).toByte().toInt()).or(128)).toByte()
    val wrap = ByteBuffer.wrap(bytes2)
    // ByteBuffer reads big-endian by default, so bytes 0 to 7 form the high half and 8 to 15 the
    // low half. The same name always yields the same UUID.
    return UUID(wrap.getLong(), wrap.getLong()).toString()
}

/**
 * Reads this time in the device zone, the same zone getDateTime uses.
 */
fun LocalDateTime.toDate(): Date = Date.from(atZone(ZoneId.systemDefault()).toInstant())

/**
 * Null photo fields are stored as empty strings, so the map never holds null values.
 */
fun GarageVehicle.toMap(): Map<String, Any> = mapOf(
    "localID" to vehicleId,
    "name" to name,
    "photoURL" to (photoUrl ?: ""),
    "photoImageName" to (photoName ?: ""),
    "horsepower" to horsepower,
    "transmission" to transmission,
    "driveMode" to driveMode,
    "mods" to mods
)

fun HubMessage.toMap(): Map<String, Any> = mapOf(
    "localID" to id,
    "authorID" to authorId,
    "authorFirebaseUID" to (authorFirebaseUid ?: ""),
    "text" to text,
    "createdAt" to createdAt.toDate()
)

fun HubPostComment.toMap(): Map<String, Any> = mapOf(
    "localID" to id,
    "postID" to postId,
    "authorID" to authorId,
    "authorFirebaseUID" to (authorFirebaseUid ?: ""),
    "body" to body,
    "createdAt" to createdAt.toDate()
)

// The view model's names for the helpers above.
@Suppress("UNCHECKED_CAST")
private fun Map<*, *>.fields() = this as Map<String, Any?>
fun firstString(map: Map<*, *>, vararg keys: String) = map.fields().getFirstNonBlankString(*keys)
fun stringList(map: Map<*, *>, vararg keys: String) = map.fields().getFirstNonEmptyStringList(*keys)
fun dateValue(map: Map<*, *>, key: String) = map.fields().getDateTime(key)
fun intValue(map: Map<*, *>, key: String) = map.fields().getInt(key)
fun mapList(map: Map<*, *>, key: String) = map.fields().getMapList(key)
@JvmName("dateOf") fun toDate(time: LocalDateTime) = time.toDate()
fun stableId(name: String) = nameToUuid(name)
fun garageCarData(car: GarageCar) = car.toMap()
fun chatMessageData(message: HubMessage) = message.toMap()
fun commentData(comment: HubPostComment) = comment.toMap()
