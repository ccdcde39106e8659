/* Stand-in name for Firestore's FieldPath: a(dotted) parses a dotted path; `a` is its internal path, kept dotted as the stand-in's documents read it. */
package m9

class k_2 private constructor(@JvmField val a: String) {
    override fun equals(other: Any?) = other is k_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = a

    companion object {
        /**
         * Any string passes; Firestore rejects malformed paths.
         */
        @JvmStatic fun a(dottedPath: String) = k_2(dottedPath)
    }
}
