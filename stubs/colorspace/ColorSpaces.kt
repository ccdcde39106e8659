/* Stand-in names for compose-ui-graphics' ColorSpace and the Oklab space of its ColorSpaces (the real ones). */
package colorspace

typealias ColorSpace = androidx.compose.ui.graphics.colorspace.ColorSpace

object ColorSpaces {
    @JvmField val labSpace: ColorSpace = androidx.compose.ui.graphics.colorspace.ColorSpaces.Oklab
}
