/* Stand-in for an obfuscated androidx.lifecycle holder whose field d holds a PendingCounter (ActionRunner variant 0). */
package androidx.lifecycle

class r0_2 {
    @JvmField var d: Any? = null
}
