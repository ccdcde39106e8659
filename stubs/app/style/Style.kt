/* Stand-in names for Compose ui's focus requesting: Style is a FocusRequester, applyStyle the real Modifier.focusRequester. */
package app.style

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

typealias Style = androidx.compose.ui.focus.FocusRequester

fun Modifier.applyStyle(style: Style): Modifier = focusRequester(style)
