/* Stand-in name for Firestore's DocumentSnapshot (the stand-in in com.google.firebase.firestore). */
package records

typealias AuthResult = com.google.firebase.firestore.DocumentSnapshot
