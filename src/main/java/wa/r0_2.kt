/*
 * Wraps a single Text of the captured string in runComposable, which receives the composer and the
 * changed flags cast to Int.
 */
package wa

import androidx.compose.material3.Text
import app.ui.runComposable

/** A composable body showing [text]: kind 12 is the label of a report reason chip. */
class r0_2(@JvmField val text: String, @JvmField val kind: Int) : yb.e_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer, changed as Int) { Text(text) }
        return Unit
    }
}
