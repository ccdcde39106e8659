/* Stand-in name for foundation's ScrollingLogic (a library internal): its orientation (d). */
package s

import androidx.compose.foundation.gestures.Orientation

abstract class g2 {
  abstract val d: Orientation
}
