/* Stand-in name for foundation-layout's ExcludeInsets: the real `included.exclude(excluded)`. */
package v

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

class b0_2(included: WindowInsets, excluded: WindowInsets) : WindowInsets by included.exclude(excluded)
