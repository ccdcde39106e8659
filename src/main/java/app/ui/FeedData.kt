/*
 * Thin top-level wrappers let callers pass an untyped Map to the typed map readers, or reach the
 * date conversion, name-to-id and toMap encoders; each only casts or forwards. JvmName with
 * JvmMultifileClass puts them in the FeedUtilsKt JVM class.
 */
@file:JvmName("FeedUtilsKt")
@file:JvmMultifileClass

package app.ui

import java.time.LocalDateTime

// The view model's names for FeedUtilsKt.kt's map readers and writers.
@Suppress("UNCHECKED_CAST")
private fun Map<*, *>.fields() = this as Map<String, Any?>
/**
 * The keys are spread through as given, so their order passes to the reader unchanged.
 */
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
