/* Stand-in for an obfuscated androidx.lifecycle holder whose field d holds a PendingCounter (ActionRunner variant 0); the R8 lambda constructor r0_2(kind) keeps its kind. */
package androidx.lifecycle

class r0_2() {
    @JvmField var d: Any? = null
    @JvmField var kind: Int = 0

    constructor(kind: Int) : this() {
        this.kind = kind
    }
}
