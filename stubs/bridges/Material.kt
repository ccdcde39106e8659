/*
 * Bridges from compiled-looking calls to real Compose composables whose parameters are inline
 * classes (Color, Dp), which Java cannot name: plain parameters in, the real composable out.
 * A set bit of `defaults` means that parameter takes the composable's own default.
 */
package bridges

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    Icon(
        imageVector,
        contentDescription,
        if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
        if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
    )
}
