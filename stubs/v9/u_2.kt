/* Stand-in name for Firestore's util.Util: a = voidErrorTransformer(), a task's outcome with its result dropped. */
package v9

import com.google.android.gms.tasks.Continuation

object u_2 {
    @JvmField val a = Continuation<Void?, Void?> { task ->
        task.exception?.let { throw it }
        null
    }
}
