/*
 * Wraps content in a Box padded by badgeSize on every side. shape is only carried along and takes
 * no part in drawing here.
 */
package app.accessibility

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The inside of a card (FeedUtilsKt's drawBadgedIcon): its content inset by badgeSize. The card's
 * surface draws the shape; it is kept here so the content and the border agree.
 */
class BadgeContent(val shape: Shape, val badgeSize: Dp, val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        Box(Modifier.padding(badgeSize)) { content() }
    }
}
