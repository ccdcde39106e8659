@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // foundation-layout's InsetsListener is internal
/*
 * Stand-in for Compose foundation-layout's WindowInsetsHolder, also named insets.ViewHolder: the real holder, as
 * AccessibilityAwareBox reads it: get(composer) the composition's holder (WindowInsetsHolder.current()), insets its
 * status bars, current() the insets they have now and offset their top, in pixels (what
 * WindowInsets.statusBars.getTop(density) gives); and, as the inlined incrementAccessors/decrementAccessors use
 * them, its insets listener and its count of accessors (attachCount). The listener's class is not public, so it is
 * typed by what it is: L, an insets animation callback, attach-state listener and apply-insets listener at once.
 */
package app.insets

import android.view.View
import androidx.compose.foundation.layout.InsetsListener
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composer
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import bridges.MenuBridges

class ViewHolder<L> private constructor(private val real: WindowInsetsHolder)
        where L : WindowInsetsAnimationCompat.Callback, L : View.OnAttachStateChangeListener, L : OnApplyWindowInsetsListener {
    val insets: StatusInsets get() = StatusInsets(real.statusBars)

    @Suppress("UNCHECKED_CAST")
    val insetsListener: L get() = insetsListenerField.get(real) as L

    var attachCount: Int
        get() = accessCountField.getInt(real)
        set(value) = accessCountField.setInt(real, value)

    class StatusInsets(private val real: WindowInsets) {
        fun current(): Current = Current(MenuBridges.insetsOf(real))
    }

    class Current(private val insets: androidx.core.graphics.Insets) {
        val offset: Int get() = insets.top
    }

    companion object {
        private val insetsListenerField = WindowInsetsHolder::class.java.getDeclaredField("insetsListener").apply { isAccessible = true }
        private val accessCountField = WindowInsetsHolder::class.java.getDeclaredField("accessCount").apply { isAccessible = true }

        @JvmStatic fun get(composer: Composer): ViewHolder<*> = ViewHolder<InsetsListener>(MenuBridges.windowInsetsHolder(composer))
    }
}
