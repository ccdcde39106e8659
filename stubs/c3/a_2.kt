/* Stand-in name for compose-ui-text's Locale built from a platform locale: the real Locale, through its internal constructor that takes one. */
package c3

import androidx.compose.ui.text.intl.Locale

fun a_2(platformLocale: java.util.Locale): Locale =
    bridges.ValueBoxes.construct(Locale::class.java, java.util.Locale::class.java to platformLocale)
