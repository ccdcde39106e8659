/* Stand-in name for ui-graphics' IntRect.toAndroidRect() (the real one). */
package app.geometry

import androidx.compose.ui.graphics.toAndroidRect as realToAndroidRect
import androidx.compose.ui.unit.IntRect

fun toAndroidRect(bounds: IntRect): android.graphics.Rect = bounds.realToAndroidRect()
