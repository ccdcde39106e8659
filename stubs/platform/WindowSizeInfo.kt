/* Stand-in for Compose ui's computed window size (a library internal): the size in pixels (packed width and height) and in dp. */
package platform

import androidx.compose.ui.unit.DpSize

class WindowSizeInfo(val sizePx: Long, val sizeDp: DpSize)
