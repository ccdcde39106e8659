package app.input

import richtext.AnnotatedText

/**
 * Pairs the displayed text with the mapping between original and transformed offsets.
 */
data class TransformedText(
    val text: AnnotatedText,
    val offsetMapping: OffsetMapping
)
