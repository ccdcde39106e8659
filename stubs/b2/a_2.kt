/*
 * Stand-in name for Firestore's UserData.ParseAccumulator (a_2(3) = Source.Update): `d` is the field
 * mask, `c` the field transforms (path to FieldValue), h() the root ParseContext.
 */
package b2

import com.google.firebase.firestore.FieldValue

class a_2(@JvmField val source: Int) {
    @JvmField val d = HashSet<String>()
    @JvmField val c = ArrayList<Pair<String, FieldValue>>()

    fun h() = ParseContext(this, "")

    /** IntervalList.get(index), as MultiModeLambda's dead library variant (kind 2) reads it under this short name: no interval lists are built here. */
    fun b(index: Int): y.i_2 = throw UnsupportedOperationException("no interval list")

    /** A field's place in the data being parsed: a(path) = addToFieldMask, e(path) = childContext. */
    class ParseContext(@JvmField val accumulator: a_2, @JvmField val path: String) {
        fun a(fieldPath: String) { accumulator.d.add(fieldPath) }
        // Uses fieldPath as the whole path; Firestore's childContext appends it to the parent's
        // path.
        fun e(fieldPath: String) = ParseContext(accumulator, fieldPath)
    }
}
