/* Stand-in names for Compose ui-unit's IntRect and ui-graphics' IntRect.toAndroidRect(): the real ones. */
package app.geometry

import androidx.compose.ui.graphics.toAndroidRect as realToAndroidRect
import androidx.compose.ui.unit.IntRect

typealias IntBounds = IntRect

fun toAndroidRect(bounds: IntRect): android.graphics.Rect = bounds.realToAndroidRect()
