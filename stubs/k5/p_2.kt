/* Stand-in name for the app's image composable: Coil's AsyncImage of the address, filling and cropped to the modifier's bounds. */
package k5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object p_2 {
    @JvmStatic fun a(url: String?, modifier: Modifier, composer: Any?, changed: Int) =
        app.ui.runComposable(composer, 0) { AsyncImage(url, null, modifier, contentScale = ContentScale.Crop) }
}
