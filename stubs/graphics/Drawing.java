/* Stand-in name for Compose's background modifier and Image: hands on to the real ones. */
package graphics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class Drawing {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return bridges.ModifiersKt.background(modifier, color, shape);
    }

    /** The changed and default bits are in the real Image's parameter order (painter, description, modifier, alignment, scale, alpha, filter). */
    public static void image(Painter painter, Modifier modifier, String contentDescription, ContentScale contentScale, float alpha,
                             Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, null, contentScale, alpha, null,
            composer, changed, defaults);
    }
}
