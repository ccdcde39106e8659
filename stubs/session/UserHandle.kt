/* Stand-in name for Firebase Auth's FirebaseUser (the stand-in in com.google.firebase.auth). */
package session

typealias UserHandle = com.google.firebase.auth.FirebaseUser
