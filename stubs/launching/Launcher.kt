/* Stand-in name for kotlinx.coroutines' launch as compiled with its defaults (launch$default): hands on to the real launch. */
package launching

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Launcher {
    /**
     * Mask ignored; start always DEFAULT, where launch takes any.
     */
    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
