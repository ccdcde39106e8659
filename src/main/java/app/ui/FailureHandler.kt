/*
 * Routes a task failure by kind: 0 passes the exception to a callback, 1 invokes the callback with
 * null, and any other kind fails the wrapped TaskCompletionSource.
 */
package app.ui

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource

class FailureHandler(val target: Any, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                (target as (Any?) -> Any?).invoke(e)
            }
            1 -> {
                (target as (Any?) -> Any?).invoke(null)
            }
            else -> {
                (target as TaskCompletionSource<*>).setException(e)
            }
        }
    }
}
