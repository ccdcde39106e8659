/* Stand-in name for Compose ui's AndroidCompositionLocals: b = LocalContext. */
package l2;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class l0_2 {
    public static final ProvidableCompositionLocal<Context> b = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
}
