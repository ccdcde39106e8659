/* Stand-in name for Compose's OffsetMapping.Identity: instance is the real one. */
package app.input

object IdentityOffsetMapping {
    @JvmField val instance: OffsetMapping = androidx.compose.ui.text.input.OffsetMapping.Identity
}
