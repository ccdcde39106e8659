/* Stand-in name for material3's Typography as ProfileHeaderContent casts it: the real Typography, its body style a field Java reads; m6_2 is this view. */
package app.accessibility

open class Typography(val real: androidx.compose.material3.Typography) {
    /** The body text style (bodyMedium), as m6_2.bodyStyle. */
    @JvmField val body: androidx.compose.ui.text.TextStyle = real.bodyMedium
}
