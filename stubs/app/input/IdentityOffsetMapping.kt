/* Stand-in name for Compose's androidx.compose.ui.text.input.OffsetMapping.Identity: instance is the real one. */
package app.input

object IdentityOffsetMapping {
    @JvmField val instance: androidx.compose.ui.text.input.OffsetMapping = androidx.compose.ui.text.input.OffsetMapping.Identity
}
