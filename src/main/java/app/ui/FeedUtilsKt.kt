@file:JvmName("FeedUtilsKt")
@file:JvmMultifileClass

package app.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContextWrapper
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.accessibility.BadgeContent
// AppTheme (Java) holds packed longs; here its names read as Compose values (see AppThemeColors).
import app.ui.AppThemeColors as AppTheme
import app.icons.AppIcons
import com.google.firebase.Timestamp
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Arrays
import java.util.Date
import java.util.UUID

@Composable
fun drawBadgedIcon(
    modifier: Modifier = Modifier,
    badgeSize: Dp,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(AppTheme.spaceMedium)
    val badge = BadgeContent(shape = shape, badgeSize = badgeSize, content = content)
    // Only the branch with onClick makes the surface clickable. Both branches share one shape, so
    // the border matches the badge.
    if (onClick != null) {
        Surface(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            shape = shape,
            color = AppTheme.backgroundColor,
            border = BorderStroke(1.dp, AppTheme.shadowSmall),
            content = { badge() }
        )
    } else {
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = shape,
            color = AppTheme.backgroundColor,
            border = BorderStroke(1.dp, AppTheme.shadowSmall),
            content = { badge() }
        )
    }
}

@Composable
fun drawLabelText(text: String, modifier: Modifier = Modifier) {
    val color = AppTheme.noticeColor
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 6.dp)
            .background(color.copy(alpha = 0.1f), RoundedCornerShape(AppTheme.cornerRadius))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = AppIcons.bannerIcon(), contentDescription = null, modifier = Modifier.size(17.dp), tint = color)
        Text(text, color = color, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun drawChipButton(text: String, selected: Boolean, onClick: () -> Unit) {
    val background = if (selected) AppTheme.brandColor.copy(alpha = 0.24f) else Color.White.copy(alpha = 0.05f)
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(50),
        color = background,
        border = BorderStroke(1.dp, if (selected) AppTheme.brandColor.copy(alpha = 0.6f) else AppTheme.shadowSmall),
        content = {
            Text(
                text,
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                color = if (selected) AppTheme.brandColor else AppTheme.textColor
            )
        }
    )
}

@Composable
fun drawActionButton(icon: ImageVector, contentDescription: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = modifier.size(42.dp),
        shape = RoundedCornerShape(50),
        color = AppTheme.brandColor.copy(alpha = 0.13f),
        content = {
            Box(contentAlignment = Alignment.Center) {
                Icon(imageVector = icon, contentDescription = contentDescription, tint = AppTheme.brandColor)
            }
        }
    )
}

@Composable
fun drawTitleHeader(text: String, modifier: Modifier = Modifier, color: Color = AppTheme.tagColor) {
    Text(
        text = text.uppercase(),
        modifier = modifier
            .background(color.copy(alpha = 0.14f), RoundedCornerShape(6.dp))
            .padding(horizontal = 7.dp, vertical = 3.dp),
        color = color,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelSmall
    )
}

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

fun ContextWrapper.createActivityChannel() {
    NotificationChannel("nhub-activity", "Community activity", NotificationManager.IMPORTANCE_DEFAULT).also { ch -> ch.description = "Likes, comments, follows, mentions, and messages." }.also { ch ->
        val nm = getSystemService(NotificationManager::class.java)
        nm?.createNotificationChannel(ch)
    }
}

fun LocalDateTime.formatRelativeTime(): String {
    // A time in the future gives negative seconds and shows "now". A month counts as 30 days, so
    // 29 days shows "4w ago". 90 seconds shows "1m ago".
    val seconds = java.time.Duration.between(this, LocalDateTime.now()).seconds
    return when {
        seconds < 60 -> "now"
        seconds < 3600 -> "${seconds / 60}m ago"
        seconds < 86400 -> "${seconds / 3600}h ago"
        seconds < 604800 -> "${seconds / 86400}d ago"
        seconds < 2592000 -> "${seconds / 604800}w ago"
        else -> "${seconds / 2592000}mo ago"
    }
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

/**
 * AppTheme's palette as Compose values for the composables above. AppTheme's names do not match
 * its values (backgroundColor holds a red, textColor and warningColor hold dark surface tones), and
 * the app's theme ([themedContent]) maps that palette by value; so card surfaces and their text
 * read that theme here, and the rest are AppTheme's own values.
 */
object AppThemeColors {
    val brandColor = Color(app.ui.AppTheme.brandColor.toULong())
    val accentColor = Color(app.ui.AppTheme.accentColor.toULong())
    val shadowSmall = Color(app.ui.AppTheme.shadowSmall.toULong())
    val backgroundColor: Color @Composable get() = MaterialTheme.colorScheme.surface
    val textColor: Color @Composable get() = MaterialTheme.colorScheme.onSurface
    val spaceMedium: Dp = app.ui.AppTheme.spaceMedium.dp

    /** Tint of the notice banner ([drawLabelText]). */
    val noticeColor = accentColor

    /** Corner radius of the notice banner. */
    val cornerRadius: Dp = app.ui.AppTheme.spaceSmall.dp

    /** Default colour of a tag label ([drawTitleHeader]). */
    val tagColor = brandColor
}

/**
 * [drawBadgedIcon] as compiled callers call it: (modifier, badgeSize, onClick, content, composer,
 * changed, default), where a set bit of default takes that parameter's default (no modifier, a
 * 16 dp inset) and content is a composable body of the card's column.
 */
fun drawBadgedIcon(modifier: Modifier?, badgeSize: Float, onClick: Function0<*>?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
    val card: @Composable () -> Unit = {
        drawBadgedIcon(
            if (default and 1 != 0 || modifier == null) Modifier else modifier,
            if (default and 2 != 0) 16.dp else badgeSize.dp,
            if (default and 4 != 0 || onClick == null) null else ({ onClick.invoke(); Unit }),
        ) {
            androidx.compose.foundation.layout.Column { columnContent(content, this) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (card as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/** A composable body as compiled code hands it over: ColumnScope content (scope, composer, changed) or plain (composer, changed). */
@Composable
private fun columnContent(content: Any?, scope: androidx.compose.foundation.layout.ColumnScope) {
    @Suppress("UNCHECKED_CAST")
    when (content) {
        is e1.h -> content.invoke(scope, androidx.compose.runtime.currentComposer, 0)
        is Function3<*, *, *, *> -> (content as Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>).invoke(scope, androidx.compose.runtime.currentComposer, 0)
        is Function2<*, *, *> -> (content as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

/** The card of the chat list's rows: [drawBadgedIcon] in compiled form. */
fun clickableItem(modifier: Modifier?, badgeSize: Float, onClick: Function0<*>?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    drawBadgedIcon(modifier, badgeSize, onClick, content, composer, changed, default)

/** The card around a form (the create-post form): [drawBadgedIcon] in compiled form. */
fun formContainer(modifier: Modifier?, badgeSize: Int, onClick: Function0<*>?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    drawBadgedIcon(modifier, badgeSize.toFloat(), onClick, content, composer, changed, default)

/** [drawTitleHeader] as compiled callers call it: (text, modifier, packed colour, composer, changed); colour 0 takes the default tag colour. */
fun typeLabel(text: String, modifier: Modifier?, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
    val label: @Composable () -> Unit = {
        if (color == 0L) drawTitleHeader(text, modifier ?: Modifier) else drawTitleHeader(text, modifier ?: Modifier, Color(color.toULong()))
    }
    @Suppress("UNCHECKED_CAST")
    (label as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed and 1)
}

// Composable-lambda singletons that compiled callers read: the content of a button, an icon button
// or a dialog title. (A multifile facade holds no fields: Java reads them through their getters.)

/** Dismiss button of the delete-account dialog (FilterContent case 0). */
val cancelLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Cancel") }

/** The login form's button (LoginFormContent). */
val continueLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Continue") }

/** Confirm button of the sign-out dialog (FilterContent case 1). */
val signOutLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Sign out") }

/**
 * A list's one static item (v2.y_2 kind 25 adds it with item { }). Its only caller tells nothing more of
 * it; taken as the space left under a list's last row.
 */
val listBottomSpace: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
    androidx.compose.foundation.layout.Spacer(Modifier.padding(bottom = 80.dp))
}

/** Confirm button of the edit-post dialog (ContentBlock case 0). */
val saveLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Save") }

/** Confirm button of the report-post dialog (ContentBlock case 1). */
val reportLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Report") }

/** Title of the edit-post dialog. */
val editPostTitle: @Composable () -> Unit = { Text("Edit post") }

/** Title of the report-post dialog. */
val reportPostTitle: @Composable () -> Unit = { Text("Report post") }

/** Title of the delete-account dialog. */
val deleteAccountTitle: @Composable () -> Unit = { Text("Delete account") }

/** Title of the sign-out dialog. */
val signOutTitle: @Composable () -> Unit = { Text("Sign out?") }

/** Icon of the post's edit button. */
val editPostIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = "Edit") }

/** Icon of the post's menu button. */
val postMenuIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = "More") }

/** Icon of the post's manage (delete) button. */
val deletePostIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = "Delete") }

/** Icon of the post card's report button (PostActionHandler 6). */
val secondaryActionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Flag, contentDescription = "Report") }

/** Icon of the post card's delete button (PostActionHandler 7). */
val ownerActionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = "Delete") }

/** Button of the update card that opens the new version's download address. */
val downloadLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Download") }

/** Icon of the update card. */
val updateIconSlot: @Composable () -> Unit = { Icon(Icons.Filled.SystemUpdate, contentDescription = null) }

/** Sponsored-ad admin buttons: AdStatusAction 0, 1 and 2. */
val approveLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Approve") }

val pauseLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Pause") }

val deleteAdLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Delete") }

/** Delete button of a marketplace listing (ListingAction 1). */
val deleteListingLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Delete") }

/** The marketplace list's first item: what it offers, by province and city (ScreenContentRenderer). */
val marketplaceHeader = e1.h(-1011530324, app.account.ScreenContent(19), false)

/** The marketplace list's empty state: "No listings here yet" (ScreenContentRenderer). */
val marketplaceEmpty = e1.h(-1011530325, app.account.ScreenContent(23), false)
