/*
 * Stand-in for Compose foundation-layout's WindowInsetsHolder as AccessibilityAwareBox reads it: get(composer) the
 * composition's holder (WindowInsetsHolder.current()), insets its status bars, current() the insets they have now
 * and offset their top, in pixels (what WindowInsets.statusBars.getTop(density) gives).
 */
package app.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import bridges.MenuBridges

class ViewHolder private constructor(val insets: StatusInsets) {
    class StatusInsets(private val real: WindowInsets) {
        fun current(): Current = Current(MenuBridges.insetsOf(real))
    }

    class Current(private val insets: androidx.core.graphics.Insets) {
        val offset: Int get() = insets.top
    }

    companion object {
        @JvmStatic fun get(composer: Composer): ViewHolder = ViewHolder(StatusInsets(MenuBridges.statusBars(composer)))
    }
}
