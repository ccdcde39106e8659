/*
 * Any kind other than 23 matches no branch, so every call returns without effect.
 */
package shared

/** Lambdas merged into one class; kind picks the body. Kind 23: the rulers block of a layout, which sets no rulers. */
class IndexedAction(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            23 -> Unit
        }
    }
}
