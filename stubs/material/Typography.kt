/* Stand-in names for material3's Typography as ContentLambda reads it: the m6_2 view (bodyStyle = bodyMedium) and LocalTypography. */
package material

typealias Typography = app.accessibility.m6_2

object TypographyLocals {
    @JvmField val local = app.accessibility.n6_2.a
}
