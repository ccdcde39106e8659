/* Stand-in name for Firestore's server-timestamp FieldValue singleton (FieldValue.serverTimestamp()). */
package m9

import com.google.firebase.firestore.FieldValue

object q_2 {
    @JvmField val a: FieldValue = FieldValue.serverTimestamp()
}
