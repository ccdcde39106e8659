/*
 * Invoking negates the Boolean held in the state whatever the kind. One click turns false to true,
 * and the next turns it back to false.
 */
package wa

import androidx.compose.runtime.MutableState

/**
 * TextButton clicks over one Boolean state, merged into one class (kinds 0 and 1: ListingContentLambda
 * kinds 4 and 6). Each flips the state, as c0.x_2's
 * unnamed kinds do.
 */
class a3_2(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : yb.a_2<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Boolean>
        flag.value = !flag.value
    }
}
