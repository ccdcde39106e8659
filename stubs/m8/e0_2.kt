// Stand-in for Firebase Auth's internal AuthResult implementation under its obfuscated name
// (m8.e0_2; its field a is the signed-in user).
package m8

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser

class e0_2(@JvmField val a: e_2?) : AuthResult {
    override val user: FirebaseUser? get() = a
}
