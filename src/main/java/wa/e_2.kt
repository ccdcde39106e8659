/*
 * Holds fixed composable lambdas as JVM fields, so callers read the same instances each time. All
 * but o0 run in a RowScope, which matches a button's content slot, while o0 is a plain slot used
 * as a field label.
 */
package wa

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable-lambda singletons that ListingContentLambda reads: the texts of its TextButtons (I kind 1,
 * Q kind 2, m0 kind 4, q0_3 kind 6, P0 kind 10, the marketplace's hide-sold switch) and the label of its text field (o0, kind 5).
 */
object e_2 {
    @JvmField val I: @Composable RowScope.() -> Unit = { Text("Cancel") }
    @JvmField val Q: @Composable RowScope.() -> Unit = { Text("Close") }
    @JvmField val m0: @Composable RowScope.() -> Unit = { Text("Cancel") }
    @JvmField val q0_3: @Composable RowScope.() -> Unit = { Text("OK") }
    @JvmField val P0: @Composable RowScope.() -> Unit = { Text("Toggle") }
    @JvmField val o0: @Composable () -> Unit = { Text("Message") }
}
