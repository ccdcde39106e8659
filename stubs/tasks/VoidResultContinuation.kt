/* Stand-in for Cloud Firestore's internal Util.voidErrorTransformer(): a continuation that passes a write's failure on and otherwise gives null. */
package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class VoidResultContinuation private constructor() : Continuation<Void?, Void?> {
    override fun then(task: Task<Void?>): Void? {
        task.exception?.let { throw it }
        return null
    }

    companion object {
        @JvmField val INSTANCE = VoidResultContinuation()
    }
}
