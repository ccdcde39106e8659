/* Stand-in names for Firestore's FieldValue helpers: appendAll is arrayUnion, incrementBy is increment, serverTime is serverTimestamp(). */
package docstore

import com.google.firebase.firestore.FieldValue

object FieldOps {
    @JvmStatic fun appendAll(vararg elements: Any?) = FieldValue.arrayUnion(*elements)
    @JvmStatic fun incrementBy(delta: Long) = FieldValue.increment(delta)
    @JvmStatic val serverTime: FieldValue get() = FieldValue.serverTimestamp()
}
