/* Stand-in name for material3's ButtonDefaults.buttonColors(containerColor), as the moderation cards call it: hands on to the real one. */
package q0;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

public final class w_2 {
    public static ButtonColors a(long containerColor, Composer composer) {
        return bridges.ModerationKt.buttonColors(containerColor, composer, 0);
    }
}
