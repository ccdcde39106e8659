/* Stand-in name for Compose's rememberComposableLambda(key, tracked = true, block): the same as e1.n_2.d. */
package composable

import androidx.compose.runtime.Composer

object ComposableBodies {
    @JvmStatic fun rememberBody(key: Int, block: Any, composer: Composer): ComposableBody = e1.n_2.d(key, block, composer)
}
