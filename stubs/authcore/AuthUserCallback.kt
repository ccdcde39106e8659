/* Stand-in for Firebase Auth's internal callback of a user deletion, which signs the deleted user out; the stand-in's delete (FirebaseAuth.e.zza) does that itself, so this only carries the auth and user. */
package authcore

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class AuthUserCallback(val auth: FirebaseAuth, val user: FirebaseUser)
