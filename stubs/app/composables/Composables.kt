/*
 * Stand-in names for composable lambdas: ComposableContent is a composable column content (ColumnScope, Composer,
 * changed), rememberContent the real rememberComposableLambda around a compiled-looking body.
 */
package app.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

typealias ComposableContent = Function3<ColumnScope, Composer, Int, Unit>

@Suppress("UNCHECKED_CAST")
fun rememberContent(key: Int, body: Any, composer: Composer): Any =
    dispatch.ComposableLambdas.rememberLambda(key, body as Function2<Any?, Any?, Any?>, composer)
