/* Stand-in name for compose-ui-text's PlatformParagraphStyle: the real class; u_2(emojiSupportMatch, includeFontPadding) builds it from the raw match value. */
package v2

import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle

typealias u_2 = PlatformParagraphStyle

@Suppress("DEPRECATION")
fun u_2(emojiSupportMatch: Int, includeFontPadding: Boolean): PlatformParagraphStyle =
    PlatformParagraphStyle(bridges.ValueBoxes.box(EmojiSupportMatch::class.java, emojiSupportMatch), includeFontPadding)
