/* Stand-in name for compose-ui-text's TextMotion: the real class; s_2(linearity, subpixel) is it built through its internal constructor. */
package g3

import androidx.compose.ui.text.style.TextMotion

typealias s_2 = TextMotion

fun s_2(linearity: Int, subpixelTextPositioning: Boolean): TextMotion =
    bridges.ValueBoxes.construct(
        TextMotion::class.java,
        Int::class.javaPrimitiveType!! to linearity,
        Boolean::class.javaPrimitiveType!! to subpixelTextPositioning,
        kotlin.jvm.internal.DefaultConstructorMarker::class.java to null,
    )
