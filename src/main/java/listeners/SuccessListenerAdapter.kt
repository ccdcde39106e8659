/*
 * Adapts a task's success to a plain function.
 */
package listeners

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to [onSuccess]; [kind] tells its callers apart and changes nothing. */
class SuccessListenerAdapter(val onSuccess: (Any?) -> Any?, val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // Whatever onSuccess returns is discarded.
        onSuccess.invoke(result)
    }
}
