/* Stand-in name for Compose's ContentScale: the real values. */
package measure

import androidx.compose.ui.layout.ContentScale

object ImageScaling {
    @JvmField val fit: ContentScale = ContentScale.Fit
}
