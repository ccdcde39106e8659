/*
 * Stand-in name for material3's ExposedDropdownMenuBoxScope as compiled code receives it: it wraps the
 * real scope (the caller hands `h2_2(this)` from inside ExposedDropdownMenuBox), and its members hand
 * on to the real menuAnchor and ExposedDropdownMenu.
 */
package q0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
class h2_2(val real: ExposedDropdownMenuBoxScope) {
    /**
     * ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape,
     * containerColor, tonalElevation, shadowElevation, content): the compiled call leaves all but
     * expanded, onDismissRequest and content at their defaults, so they take the real ones.
     */
    @Suppress("UNCHECKED_CAST")
    fun a(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, scrollState: Any?, matchTextFieldWidth: Boolean,
        shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?,
        composer: Any?, changed: Int, defaults: Int,
    ) {
        val menu: @Composable () -> Unit = {
            with(real) {
                ExposedDropdownMenu(expanded, onDismissRequest, modifier ?: Modifier) {
                    app.ui.composableBody<Function3<ColumnScope, Composer, Int, Any?>>(content).invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        (menu as (Composer, Int) -> Unit).invoke(runtime.Composer.of(composer).real, changed and 1)
    }

    companion object {
        /** menuAnchor$default: the text field the menu hangs from. */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun b(scope: h2_2, modifier: Modifier): Modifier = with(scope.real) { modifier.menuAnchor() }
    }
}
