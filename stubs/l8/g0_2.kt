// Stand-in for Firebase Auth's internal create-user-with-e-mail-and-password call, as
// FirebaseAuth.createUserWithEmailAndPassword inlines it: N(...) starts the task on the stand-in.
package l8

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth

/**
 * N ignores its auth argument and uses the constructor's.
 */
class g0_2(private val auth: FirebaseAuth, private val email: String, private val password: String) {
    /** Runs the call against [auth]; the tenant id and reCAPTCHA slots are unused by the stand-in. */
    fun N(auth: FirebaseAuth, tenantId: String?, recaptcha: Any?): Task<AuthResult> =
        auth.createUserWithEmailAndPassword(email, password)
}
