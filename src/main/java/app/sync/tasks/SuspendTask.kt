/*
 * Bundles many unrelated suspend jobs into one function object. The constructor picks a case by
 * kind and stores up to four untyped arguments, and each call casts them to what that case needs.
 * The cases cover replacing a running session, running a lifecycle-bound effect loop, feeding a
 * flow into a MutableStateFlow under a start policy, a JSON GET request, text classification under
 * timeouts, animation and per-frame loops, scroll capture, and a request queue.
 */
package app.sync.tasks

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntRect
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.animation.AnimatedValue
import app.animation.ScaleCheck
import app.capture.CaptureTarget
import app.core.FrameBlock
import app.core.ScopedBlock
import app.core.TimedBlock
import app.events.CallbackBlock
import app.geometry.toAndroidRect
import app.input.RequestLoop
import app.data.TaskCoroutine
import app.net.RemoteEndpoint
import app.runtime.RecomposeLoop
import app.runtime.RecomposeStep
import app.runtime.frameClockOf
import app.text.ClassifierCache
import app.ui.BlockFlow
import app.ui.MotionScale
import app.ui.PausableHandle
import app.ui.ScopeReader
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * Any kind outside 0 to 9 falls through to the request-loop case. An argument of the wrong type
 * fails with ClassCastException at its first cast in the chosen case.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SuspendTask(
  private val kind: Int,
  private val label: Any?,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?
) : suspend (Any?) -> Any? {

  override suspend fun invoke(input: Any?): Any? = invokeSuspend(input)

  private suspend fun invokeSuspend(input: Any?): Any? =
    when (kind) {
      0 -> {
        // Replaces the current session, cancelling and awaiting the previous one first
        val scope = input as CoroutineScope
        val current = second as AtomicReference<SessionEntry?>
        val session = SessionEntry(scope.coroutineContext.job, (first as (CoroutineScope) -> Any?)(scope))
        // getAndSet publishes the new session before the old one is stopped, so a racing caller
        // sees this session as the one to cancel.
        val previous = current.getAndSet(session)
        if (previous != null) {
          previous.job.cancel()
          // Joining waits until the previous job has fully finished, so its cleanup is done before
          // the new session's block runs.
          previous.job.join()
        }
        try {
          (third as suspend (Any?) -> Any?).invoke(session.value)
        } finally {
          // Clears the reference only while it still holds this session. If a newer session has
          // replaced it, the identity check ends the loop and leaves the newer one in place.
          while (!current.compareAndSet(session, null) && current.get() === session) {
          }
        }
      }
      1 -> coroutineScope(ScopedBlock(input, first, second, third, null, 3) as suspend CoroutineScope.() -> Nothing)
      2 -> {
        val loop = first as RecomposeLoop
        val owner = second as LifecycleOwner
        val observer = third as LifecycleObserver
        ((label as Ref.ObjectRef<*>).element as PausableHandle?)?.job = ic.f0_2.b(loop.effectJob)
        try {
          withContext(
            loop.effectContext,
            ScopedBlock(loop, RecomposeStep(loop, null), frameClockOf(coroutineContext), null, 6)
              as suspend CoroutineScope.() -> Any?
          )
        } finally {
          // This runs on normal exit, failure and cancellation, so the observer is removed
          // whenever the effect loop ends.
          owner.lifecycle.removeObserver(observer)
        }
        Unit
      }
      3 -> {
        val upstream = first as Flow<Any?>
        val shared = second as MutableStateFlow<Any?>
        // Ordinal 0 starts copying upstream into shared, 1 does nothing, and 2 resets shared to
        // third. This case runs under collectLatest, so each new command cancels the copying
        // started by the one before.
        when ((input as Enum<*>).ordinal) {
          0 -> upstream.collect(shared)
          1 -> {}
          2 -> {
            // A third value identical to this marker is not written into shared. The reset fails
            // instead.
            if (third === lc.h0_2.a_3) {
              throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
            }
            shared.value = third
          }
          else -> throw NoWhenBranchMatchedException()
        }
        Unit
      }
      4 -> {
        val started = label
        val upstream = first as Flow<Any?>
        val shared = second as MutableStateFlow<Any?>
        // Eagerly collects at once. Lazily first waits for a subscriber count the predicate
        // accepts and then collects from then on. Any other policy is driven by the commands it
        // emits.
        if (started === SharingStarted.Eagerly) {
          upstream.collect(shared)
        } else if (started !== SharingStarted.Lazily) {
          // transformLatest restarts the policy's command stream on each change in subscriber
          // count, for example when it goes from 0 to 1.
          val commands = shared.subscriptionCount.transformLatest(
            lc.m0_2(started, null) as suspend FlowCollector<Any?>.(Int) -> Unit
          )
          lc.h0_2.g(lc.h0_2.g(lc.n_2(commands, CallbackBlock(2, null, 1))))
            .collectLatest(SuspendTask(3, null, upstream, shared, third) as suspend (Any?) -> Unit)
        } else {
          shared.subscriptionCount.first(lc.a0_2(2, null) as suspend (Int) -> Boolean)
          upstream.collect(shared)
        }
        Unit
      }
      5 -> {
        val endpoint = first as RemoteEndpoint
        val onResult = second as suspend (JSONObject) -> Any?
        val requests = third as suspend (String) -> Any?
        try {
          // Any exception here, such as a cast, connection or JSON parsing error, goes to the
          // error callback with its message, or with its toString if the message is null.
          val primary = endpoint.url.openConnection() as HttpsURLConnection
          primary.requestMethod = "GET"
          primary.setRequestProperty("Accept", "application/json")
          for ((key, value) in label as Map<String, String>) {
            primary.setRequestProperty(key, value)
          }

          val responseCode = primary.responseCode
          if (responseCode == HttpURLConnection.HTTP_OK) {
            val input = primary.inputStream
            val reader = BufferedReader(InputStreamReader(input))
            val content = StringBuilder()
            // Lines are appended without separators until readLine returns null at the end of the
            // stream.
            while (true) {
              val line = reader.readLine() ?: break
              content.append(line)
            }
            reader.close()
            input.close()

            val jsonObject = JSONObject(content.toString())
            onResult(jsonObject)
          } else {
            // Any status other than 200, such as 404, is reported through the callback, and the
            // body is not read.
            requests("Bad response code: $responseCode")
          }
        } catch (e: Exception) {
          requests(e.message ?: e.toString())
        }
        Unit
      }
      6 -> {
        val cache = second as ClassifierCache
        // Reuses the cached classifier unless it is missing or destroyed
        val classifier = cache.mutex.withLock {
          val cached = cache.classifier
          if (cached != null && !cached.isDestroyed) {
            cached
          } else {
            withTimeoutOrNull(
              300L,
              TaskCoroutine(cache, null, 1) as suspend CoroutineScope.() -> TextClassifier?
            )
          }
        }
        // The classification step gets 200 ms, and on timeout the result is null.
        withTimeoutOrNull(200L, TimedBlock(classifier, third, null) as suspend CoroutineScope.() -> Any?)
      }
      7 -> {
        val step = first as AnimatedValue
        // Animates only when the new target differs from the current one. It then passes the
        // resulting value to the optional callback held in third.
        if (label != step.targetState.value) {
          step.animateTo(label, (second as State<Any?>).value)
          ((third as State<Any?>).value as ((Any?) -> Any?)?)?.invoke(step.value)
        }
        Unit
      }
      8 -> {
        val scope = input as CoroutineScope
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        // Loops until the coroutine is cancelled. Each pass runs one frame, and the frame block
        // may change scale.
        while (true) {
          val frame = FrameBlock(second, third, scale, scope, 2)
          if (coroutineContext[MotionScale.Key] != null) {
            throw ClassCastException()
          }
          frameClockOf(coroutineContext).withFrame(frame)
          // A scale of 0 pauses frame work until ScaleCheck accepts a value from the flow.
          if (scale.element == 0.0f) {
            BlockFlow(ScopedBlock(ScopeReader(scope, 25), null))
              .first(ScaleCheck(2, null) as suspend (Any?) -> Boolean)
          }
        }
      }
      9 -> {
        val target = label as CaptureTarget
        val bounds = second as Rect
        // The Rect bounds are copied field by field into an IntRect. The returned area is
        // converted back to a Rect before it goes to the consumer.
        val image = target.requestImage(
          first as ScrollCaptureSession,
          IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom)
        )
        (third as Consumer<Rect>).accept(toAndroidRect(image))
        Unit
      }
      else -> {
        val scope = input as CoroutineScope
        val loop = third as RequestLoop
        try {
          // Activity is checked only between requests. Cancellation while waiting ends receive
          // with an exception instead.
          while (scope.coroutineContext.isActive) {
            // The target is read after receive resumes, so a request is handled with the target
            // current when it arrives.
            val request = loop.requests.receive()
            val target = loop.target
            loop.handle(target, request)
          }
        } finally {
          // current is cleared however the loop ends, including on cancellation inside receive.
          loop.current = null
        }
        Unit
      }
    }
}
