/* Stand-in name for Compose ui-graphics' AndroidPath as compiled code reads it: the real path over its platform path (a), and the matrix it keeps for transforms (d). */
package r1

import android.graphics.Matrix
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

class h(@JvmField val a: android.graphics.Path) : Path by AndroidPath(a) {
  @JvmField var d: Matrix? = null
}
