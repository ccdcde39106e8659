/*
 * Hands on to material3's internal dropdown-menu content and exposed-menu position provider,
 * except that the menu content always gets a null border.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // material3's DropdownMenuContent and the exposed menu's position provider are internal
/*
 * Material3's dropdown-menu content (DropdownMenuContent), with Color and Dp from plain values, for MenuContent;
 * the exposed menu's position provider with its default vertical margin, for MenuPositioner.
 */
package bridges

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuContent
import androidx.compose.material3.ExposedDropdownMenuPositionProvider
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp

object Menus {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun dropdownMenuContent(
        modifier: Modifier,
        expandedState: MutableTransitionState<Boolean>,
        transformOriginState: MutableState<*>,
        scrollState: ScrollState,
        shape: Shape,
        containerColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        DropdownMenuContent(
            modifier,
            expandedState,
            transformOriginState as MutableState<TransformOrigin>,
            scrollState,
            shape,
            Color(containerColor.toULong()),
            tonalElevation.dp,
            shadowElevation.dp,
            null,
            content,
        )
    }

    @JvmStatic
    fun exposedMenuPositionProvider(
        density: Density,
        topWindowInsets: Int,
        keyboardSignalState: State<Unit>,
        onPositionCalculated: (IntRect, IntRect) -> Unit,
    ): PopupPositionProvider =
        ExposedDropdownMenuPositionProvider(density, topWindowInsets, keyboardSignalState, onPositionCalculated = onPositionCalculated)
}
