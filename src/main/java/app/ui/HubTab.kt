package app.ui

/**
 * Pairs a tab's visible label with its icon.
 */
data class HubTab(
    @JvmField val label: String,
    @JvmField val icon: x1.f_2
)
