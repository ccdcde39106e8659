/*
 * Stand-ins for material3's menu defaults as AccessibilityAwareBox reads them: TextStyles.fromToken a shape token's
 * value and Colors.fromToken a colour token's value in the current theme; Paddings.Start/End are
 * MenuDefaults.TonalElevation/ShadowElevation in dp; Effects.schedule is material3's SoftKeyboardListener.
 */
package app.accessibility

import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import bridges.MenuBridges

object TextStyles {
    @JvmStatic fun fromToken(token: Any, composer: Composer): Shape = MenuBridges.shapeOf(token, composer)
}

object Colors {
    @JvmStatic fun fromToken(token: Any, composer: Composer): Long = MenuBridges.colorOf(token, composer)
}

object Paddings {
    val Start: Float get() = MenuDefaults.TonalElevation.value
    val End: Float get() = MenuDefaults.ShadowElevation.value
}

object Effects {
    /** onKeyboardChange runs each time the soft keyboard shows or hides, while this stays in the composition. */
    @JvmStatic fun schedule(onKeyboardChange: () -> Unit, composer: Composer, changed: Int) =
        MenuBridges.softKeyboardListener(onKeyboardChange, composer, changed)
}
