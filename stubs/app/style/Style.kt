/* Stand-in names for Compose ui's focus requesting: applyStyle the real Modifier.focusRequester. */
package app.style

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

fun Modifier.applyStyle(style: androidx.compose.ui.focus.FocusRequester): Modifier = focusRequester(style)
