/* Stand-in for Cloud Firestore's internal FirestoreClient, as the inlined DocumentReference.delete() reaches it: write applies the mutations to the Firestore stand-in. */
package client

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import mutation.RemoveMutation

class DataClient(private val firestore: FirebaseFirestore) {
    fun write(mutations: List<RemoveMutation>): Task<Void?> = firestore.applyMutations(mutations)

    /** write of PatchMutations (s9.l_2) under its obfuscated name, as NotificationReadAction's inlined update calls it. */
    fun j(mutations: List<*>): Task<Void?> = firestore.applyPatches(mutations)
}
