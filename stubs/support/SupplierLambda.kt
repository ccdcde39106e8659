/* Stand-in for an R8-merged supplier lambda of Compose foundation's text menu, kind 10 as LazyMenuSupplier builds it: the selection state's menu data. */
package support

import textselect.SelectionState

class SupplierLambda(val receiver: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> (receiver as SelectionState).buildMenu()
        else -> throw IllegalArgumentException("supplier kind $kind")
    }
}
