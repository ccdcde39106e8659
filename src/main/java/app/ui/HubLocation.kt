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
}

typealias Region = HubLocation
