/* Stand-in name for Firebase Auth's FirebaseUser (the stand-in in com.google.firebase.auth). */
package authcore

typealias AuthUser = com.google.firebase.auth.FirebaseUser
