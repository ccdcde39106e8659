/* Stand-in name for kotlinx.coroutines' AbortFlowException (internal), thrown by collectWhile-style collectors and caught by their owner: the real one. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flowcontrol

import kotlinx.coroutines.flow.internal.AbortFlowException

fun FlowAbortedException(owner: Any): Throwable = AbortFlowException(owner)
