/* Stand-in name for Compose's empty Modifier (the Modifier companion). */
package ui

import androidx.compose.ui.Modifier

val BaseModifier: Modifier = Modifier
