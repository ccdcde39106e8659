/* Stand-in name for Firestore's DocumentSnapshot (the SDK's obfuscated name), as ActionHandler casts it. */
package m9

typealias h = com.google.firebase.firestore.DocumentSnapshot
