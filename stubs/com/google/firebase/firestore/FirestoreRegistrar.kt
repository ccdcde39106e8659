// Stand-in for Firestore's FirestoreRegistrar (not on the class path): its component factory a
// gives the Firestore component, here the one in-memory FirebaseFirestore.
package com.google.firebase.firestore

import com.google.firebase.storage.f_2

object FirestoreRegistrar {
    @JvmStatic fun a(container: f_2): Any = FirebaseFirestore.getInstance()
}
