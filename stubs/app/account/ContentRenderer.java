/* Stand-in name for Compose foundation's SelectionContainer around a body (ContentLambda branch 0, which nothing builds). */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void selectionContainer(Modifier modifier, Object state, Object content, Composer composer, int changed) {
        androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(modifier, (Function2) content, composer, 0, 0);
    }
}
