/* Stand-in name for Compose ui's ClipKt: a(modifier, shape) = clip(shape). */
package o1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object g_2 {
    @JvmStatic fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
