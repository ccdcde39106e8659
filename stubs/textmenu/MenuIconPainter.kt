/* Stand-in for an internal of Compose foundation's text context menu: icons of system text actions. Nothing in this app opens that menu. */
package textmenu

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon

object MenuIconPainter {
    @JvmStatic fun drawable(drawable: Drawable, composer: Any?, changed: Int): Unit =
        throw UnsupportedOperationException("text context menu icons are not part of this app")

    @JvmStatic fun icon(icon: Icon?, composer: Any?, changed: Int): Unit =
        throw UnsupportedOperationException("text context menu icons are not part of this app")
}
