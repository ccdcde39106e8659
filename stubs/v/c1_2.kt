/* Stand-in name for Compose foundation-layout's LayoutWeightElement (Modifier.weight in a Row or Column): the real element. */
package v

import androidx.compose.ui.Modifier

class c1_2(weight: Float, fill: Boolean) : Modifier by ColumnScopes.weight(weight, fill)
