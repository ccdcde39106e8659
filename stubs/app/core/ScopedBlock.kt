/*
 * Stand-in for three compiled coroutine blocks that SuspendTask runs (library internals): kind 3 is
 * foundation's legacy text-input session body (AndroidLegacyPlatformTextInputServiceAdapter.startInput),
 * kind 6 is the Recomposer's recompositionRunner body, and the two-argument form is snapshotFlow's
 * flow body over a reader.
 */
package app.core

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.PlatformTextInputSession
import app.runtime.FrameClock
import app.runtime.RecomposeStep
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ScopedBlock(
  private val a: Any?,
  private val b: Any?,
  private val c: Any?,
  private val d: Any?,
  continuation: Continuation<*>?,
  private val kind: Int
) : suspend (Any?) -> Any? {

  constructor(a: Any?, b: Any?, c: Any?, continuation: Continuation<*>?, kind: Int) :
    this(a, b, c, null, continuation, kind)

  /** snapshotFlow's body: [reader] is read in snapshots and each changed result is emitted. */
  constructor(reader: Any?, continuation: Continuation<*>?) : this(reader, null, null, null, continuation, SNAPSHOT_FLOW)

  override suspend fun invoke(receiver: Any?): Any? =
    when (kind) {
      3 -> coroutineScope {
        // a: the session, b: initializeRequest, c: the adapter, d: the text-input node
        val session = a as PlatformTextInputSession
        val adapter = c as TextInputAdapter
        val request = adapter.newRequest(session.view, d)
        (b as (Any?) -> Any?).invoke(request)
        adapter.currentRequest = request
        try {
          session.startInputMethod(request)
        } finally {
          adapter.currentRequest = null
        }
      }
      6 -> {
        // a: the recompose loop, b: its step, c: the frame clock of the caller's context
        val step = b as RecomposeStep
        coroutineScope { step.invoke(this, c as FrameClock) }
      }
      SNAPSHOT_FLOW -> {
        (receiver as FlowCollector<Any?>).emitAll(snapshotFlow(a as () -> Any?))
      }
      else -> throw IllegalArgumentException("ScopedBlock kind $kind")
    }

  private companion object {
    const val SNAPSHOT_FLOW = -1
  }
}
