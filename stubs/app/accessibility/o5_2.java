/* Stand-in name for material3's ShapesKt: the real shape of a shape token in the theme. */
package app.accessibility;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class o5_2 {
    public static Shape a(ShapeKeyTokens token, Composer composer) {
        return ShapesKt.getValue(token, composer, 0);
    }
}
