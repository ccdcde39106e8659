/* Stand-in name for Firestore's QuerySnapshot (the SDK's obfuscated name), as ActionHandler casts it. */
package m9

typealias c0_2 = com.google.firebase.firestore.QuerySnapshot
