/* Stand-in name for Compose's painterResource and a material-icons getter: hands on to the real ones. */
package resources;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppResources {
    public static Painter painter(int id, Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static ImageVector postsIcon() {
        return androidx.compose.material.icons.filled.ArticleKt.getArticle(Icons.Filled.INSTANCE);
    }
}
