/* Stand-in for an unidentified Compose ui holder whose trigger state, when written, makes its readers redraw. */
package invalidation

import androidx.compose.runtime.MutableState

interface RedrawTrigger {
    val trigger: MutableState<Unit>
}
