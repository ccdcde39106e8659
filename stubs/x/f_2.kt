/* Stand-in name for Compose foundation's LazyListScope: the real scope a LazyColumn hands out, with the compiled helpers. */
package x

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
class f_2(scope: LazyListScope) : LazyListScope by scope {
    /** The real class is foundation's LazyListIntervalContent, built from the list's content (TextFieldActions id 16, h4). */
    constructor(content: yb.c_2<*, *>) : this(bridges.LazyIntervals.of(content))

    /** items(count, key, contentType, itemContent). */
    fun b(count: Int, key: Any?, contentType: Any?, content: Any?) =
        items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, unchecked<@Composable LazyItemScope.(Int) -> Unit>(content))

    companion object {
        /** item(content) with its other arguments at their defaults. */
        @JvmStatic fun a(scope: f_2, content: Any?) = scope.item(content = unchecked<@Composable LazyItemScope.() -> Unit>(content))
    }
}

/** A composable lambda of several arities (e1.h) passes only a plain cast, not Kotlin's function-arity check. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any?): T = value as T
