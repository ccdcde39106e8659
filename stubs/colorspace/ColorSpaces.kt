/* Stand-in name for the Oklab space of compose-ui-graphics' ColorSpaces (the real one). */
package colorspace

object ColorSpaces {
    @JvmField val labSpace: androidx.compose.ui.graphics.colorspace.ColorSpace = androidx.compose.ui.graphics.colorspace.ColorSpaces.Oklab
}
