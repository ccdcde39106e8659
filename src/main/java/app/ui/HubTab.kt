/*
 * Pairs a tab's label with its icon, exposed as plain JVM fields.
 */
package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class HubTab(
    @JvmField val label: String,
    @JvmField val icon: ImageVector
)
