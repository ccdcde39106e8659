/*
 * Stand-in name for compose-ui-text's TypefaceRequest-like span data as ScreenLambda kind 1 reads it:
 * f = the font family, c = the weight, d = the style, e = the synthesis (both boxed Ints, value `a`).
 */
package v2

import androidx.compose.ui.text.font.FontWeight

class e0_2(@JvmField val f: Any?, @JvmField val c: FontWeight?, @JvmField val d: IntValue?, @JvmField val e: IntValue?)

/** A boxed inline Int (FontStyle, FontSynthesis) as compiled code reads it: `a` is the value. */
class IntValue(@JvmField val a: Int)
