/* Stand-in for Cloud Firestore's internal Precondition; DEFAULT is Precondition.NONE. */
package mutation

class WriteCondition private constructor() {
    companion object {
        @JvmField val DEFAULT = WriteCondition()
    }
}
