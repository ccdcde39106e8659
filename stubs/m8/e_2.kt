// Stand-in for Firebase Auth's internal FirebaseUser implementation under its obfuscated name
// (m8.e_2; its field b.a is the uid), as AuthStateObserver reads it.
package m8

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

/**
 * appName is always the default app's name, while Firebase's user keeps the name of its own app.
 */
class e_2(private val auth: FirebaseAuth, uid: String, override val email: String?, override val displayName: String?) : FirebaseUser() {
    /** The user's info record; [Info.a] is the uid. */
    class Info(@JvmField val a: String, val email: String? = null, val displayName: String? = null) {
        val uid: String get() = a
    }

    @JvmField val b = Info(uid, email, displayName)

    /** The info record under the name ActionLambda reads. */
    val profile: Info get() = b

    override val uid: String get() = b.a

    override fun delete(): Task<Void?> = auth.delete(uid)

    override fun reauthenticate(credential: com.google.firebase.auth.AuthCredential): Task<Void?> = auth.reauthenticate(uid, credential)

    /** The info record under the name ActionRunner reads (uid, email). */
    val info: Info get() = b

    /** The name of the FirebaseApp this user belongs to. */
    val appName: String get() = com.google.firebase.FirebaseApp.DEFAULT_APP_NAME
}
