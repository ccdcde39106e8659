/* Stand-in name for Cloud Firestore's DocumentSnapshot, whose key and firestore the inlined getReference().delete() reads. */
package query

typealias DocumentHandle = com.google.firebase.firestore.DocumentSnapshot
