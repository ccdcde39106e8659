package app.ui

/**
 * Built once at construction: provinceOrState "Ontario" and country "Canada" give "Ontario,
 * Canada".
 */
data class HubLocation(
    val country: String,
    val provinceOrState: String,
) {
    val displayName: String = "$provinceOrState, $country"

    /** The name the cards show for a region (ScreenLambda 10, 12, 13). */
    val regionLabel: String get() = displayName
    val label: String get() = displayName
}

typealias Region = HubLocation
