/* Stand-in name for compose-ui-text's LinkAnnotation.Clickable: the real class; k_2(tag, styles) is it with no interaction listener. */
package v2

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles

typealias k_2 = LinkAnnotation.Clickable

fun k_2(tag: String, styles: TextLinkStyles?): LinkAnnotation.Clickable = LinkAnnotation.Clickable(tag, styles, null)
