/* Stand-in name for Compose's VisualTransformation, as the copied TransformedText (app.input) is built by it. */
package app.input

import richtext.AnnotatedText

interface Placeholders {
    fun filter(text: AnnotatedText): TransformedText
}
