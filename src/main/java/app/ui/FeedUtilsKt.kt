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
