/* Stand-in name for Compose's Modifier.then, as compiled code in this package calls it (d). */
package app.accessibility

import androidx.compose.ui.Modifier

fun Modifier.d(other: Modifier): Modifier = then(other)
