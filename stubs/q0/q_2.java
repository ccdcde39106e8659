/* Stand-in name for material3's AssistChipDefaults: a = the object itself, a(labelColor, composer) = assistChipColors(labelColor). */
package q0;

import androidx.compose.material3.AssistChipDefaults;
import androidx.compose.material3.ChipColors;
import androidx.compose.runtime.Composer;

public final class q_2 {
    public static final AssistChipDefaults a = AssistChipDefaults.INSTANCE;

    public static ChipColors a(long labelColor, Composer composer) {
        return bridges.LayoutKt.assistChipLabelColors(labelColor, composer, 0);
    }
}
