/* Stand-in name for Compose's VisualTransformation, as the copied TransformedText (app.input) is built by it. */
package app.input

import androidx.compose.ui.text.AnnotatedString

interface Placeholders {
    fun filter(text: AnnotatedString): TransformedText
}
