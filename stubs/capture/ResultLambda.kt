/* Stand-in for an R8-merged block lambda, kind 5 as LazyMenuSupplier observes it: runs the supplier and keeps its result in the holder. */
package capture

import kotlin.jvm.internal.Ref

class ResultLambda(val kind: Int, val result: Ref.ObjectRef<Any?>, val supplier: () -> Any?) : () -> Unit {
    override fun invoke() = when (kind) {
        5 -> result.element = supplier()
        else -> throw IllegalArgumentException("block kind $kind")
    }
}
