/*
 * Stand-in names for Compose ui as AccessibilityAwareBox names it: PlatformLocals.LayoutHost the real LocalDensity, AndroidLocals.Context the real LocalContext.
 */
package app.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object PlatformLocals {
    @JvmField val LayoutHost: ProvidableCompositionLocal<Density> = LocalDensity
}

object AndroidLocals {
    @JvmField val Context: ProvidableCompositionLocal<android.content.Context> = l2.l0_2.b
}
