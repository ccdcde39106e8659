/* Stand-in name for Compose's text-input OffsetMapping (the real interface), as TransformedText holds it. */
package app.input

typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping
