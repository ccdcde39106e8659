package app.ui

/**
 * Pairs a tab's visible label with its icon.
 */
data class HubTab(
    val label: String,
    val icon: x1.f_2
)
