/*
 * Stand-in name for material3's Typography as compiled code reads it: the real Typography, its
 * styles under the letters of their declaration order (a = displayLarge ... l = bodySmall ...
 * o = labelSmall). n6_2.a hands it out; ProfileHeaderContent casts it to app.accessibility.Typography.
 */
package app.accessibility

import androidx.compose.material3.Typography

class m6_2(real: Typography) : app.accessibility.Typography(real) {
    val a get() = real.displayLarge
    val b get() = real.displayMedium
    val c get() = real.displaySmall
    val d get() = real.headlineLarge
    val e get() = real.headlineMedium
    val f get() = real.headlineSmall
    val g get() = real.titleLarge
    val h get() = real.titleMedium
    val i get() = real.titleSmall
    val j get() = real.bodyLarge
    val k get() = real.bodyMedium
    val l get() = real.bodySmall
    val m get() = real.labelLarge
    val n get() = real.labelMedium
    @JvmField val o = real.labelSmall

    /** The body text style of compiled material code (material.Typography). */
    val bodyStyle get() = real.bodyMedium
}
