/* Stand-in name for Cloud Firestore's QuerySnapshot (the stand-in in com.google.firebase.firestore). */
package query

typealias QueryResult = com.google.firebase.firestore.QuerySnapshot
