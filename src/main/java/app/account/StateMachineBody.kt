/*
 * Runs one of several coroutine bodies, chosen by kind, inside a single suspend-lambda class. A
 * constructor fixes kind and the captured arg (and, for kind 11, a page number in label). invoke
 * calls create to build a fresh instance bound to the caller's completion, then starts it through
 * invokeSuspend. invokeSuspend dispatches on kind; most branches enter with label 0, set label
 * before the call that may suspend, and return COROUTINE_SUSPENDED so that a later resume
 * re-enters the same branch with label 1 or 2. Kind 11 never suspends and uses label only as data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.account

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.Anim
import animation.AnimatedValue
import animation.FrameTask
import async.FlowScope
import app.crash.report.FlowBuilder
import editor.Provider
import entries.EditorScope
import flows.FlowCollect
import frames.FrameCallbackAdapter
import gestures.CancelableJob
import gestures.Controller
import androidx.compose.foundation.gestures.ScrollableState
import gestures.Session
import kotlinx.coroutines.CoroutineScope
import mappers.Mapper
import material.PressAwareNode
import pager.Pager
import pointer.Node
import runtime.ComposerUpdater
import runtime.IndexHolder
import scroll.Refresh
import scroll.Viewer
import sets.ObjectSet
import state.AppState
import tasks.ObjectBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/** Bodies of several suspend lambdas; [kind] selects which one runs. */
class StateMachineBody : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Fixed at construction and never reassigned; create, invoke and invokeSuspend all branch on
     * it, so a new kind needs matching cases in all three.
     */
    @JvmField
    val kind: Int

    /**
     * The one captured value, cast differently per kind: AppState for 0, InteractionFlags for 1,
     * Node for 2, Provider for 3, a function for 4, Session for 5, and so on. Kind 10 receives it
     * from create's value argument instead.
     */
    @JvmField
    var arg: Any? = null

    // For kind 11 this holds the target page instead of a resume state.
    @JvmField
    var label: Int = 0

    /**
     * Always yields kind 10 with arg still null; create fills arg from its value argument after
     * construction.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 10
    }

    /**
     * Arity is always 2 here, whatever kind is passed.
     */
    constructor(arg: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg = arg
    }

    /**
     * Kind 11 stores the target page in label, so create must copy label forward for the page to
     * survive.
     */
    constructor(pager: Pager, page: Int, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 11
        arg = pager
        label = page
    }

    /**
     * Kind 4 stores a function that takes this coroutine as its continuation.
     */
    constructor(action: Function1<Continuation<Any?>, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 4
        arg = action
    }

    /**
     * Builds a fresh instance carrying the same arg, so each invoke starts from label 0 with its
     * own state. Only kind 10 uses the value argument, and any kind outside 0 to 11 is rebuilt as
     * kind 12, which lands in the else branch of invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> StateMachineBody(arg, continuation, 0)
            1 -> StateMachineBody(arg, continuation, 1)
            2 -> StateMachineBody(arg, continuation, 2)
            3 -> StateMachineBody(arg, continuation, 3)
            4 -> StateMachineBody(arg as Function1<Continuation<Any?>, Any?>, continuation)
            5 -> StateMachineBody(arg, continuation, 5)
            6 -> StateMachineBody(arg, continuation, 6)
            7 -> StateMachineBody(arg, continuation, 7)
            8 -> StateMachineBody(arg, continuation, 8)
            9 -> StateMachineBody(arg, continuation, 9)
            10 -> {
                val body = StateMachineBody(2, continuation)
                body.arg = value
                body
            }
            // Passes label along as the page; for example, an instance built for page 3 yields a
            // copy that also targets page 3.
            11 -> StateMachineBody(arg as Pager, label, continuation)
            else -> StateMachineBody(arg, continuation, 12)
        }
    }

    /**
     * Every call goes through create, so a shared instance is never resumed twice. Kind 11
     * discards the body's result and returns Unit; kind 7 always reports COROUTINE_SUSPENDED to
     * the caller.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return when (kind) {
            11 -> { (create(receiver, completion as Continuation<*>) as StateMachineBody).invokeSuspend(Result.success(Unit)); Unit }
            7 -> { (create(receiver, completion as Continuation<*>) as StateMachineBody).invokeSuspend(Result.success(Unit)); COROUTINE_SUSPENDED }
            else -> (create(receiver, completion as Continuation<*>) as StateMachineBody).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The shared pattern: label 0 is the first entry; label is set before the suspending call so a
     * resume lands in the "already started" path. result.throwOnFailure rethrows any exception the
     * awaited call resumed with. Any other label throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val out: Any? = Unit
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val state = arg as AppState
                    label = 1
                    // Suspends until the collection finishes, then returns Unit through the shared
                    // path below.
                    val r = FlowScope.collect(ObjectBlock(state, null, 4), this)
                    if (r == suspended) return suspended
                }
                return out
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val flags = arg as InteractionFlags
                    label = 1
                    // Created once per run and shared with the collector lambda across every event
                    // the source emits.
                    val set = ObjectSet()
                    val collect: suspend () -> Unit = { flags.source.events().collect(FlowCollectLambda(0, set, flags)) }
                    val r = collect.startCoroutineUninterceptedOrReturn(this)
                    if (r == suspended) return suspended
                }
                return out
            }
            2 -> {
                val node = arg as Node
                if (label != 0) {
                    // Accepts both 1 and 2 as resume states, although the first entry only ever
                    // sets 2.
                    if (label != 1 && label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val handler: PointerInputEventHandler = node.pointerInputHandler
                    label = 2
                    val call: suspend () -> Unit = { with(handler) { node.invoke() } }
                    val r = call.startCoroutineUninterceptedOrReturn(this)
                    if (r == suspended) return r
                }
                return out
            }
            3 -> {
                var r: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    // On resume, the awaited value comes in through result rather than from the
                    // direct call.
                    r = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val flow = (arg as Provider).repository.dataSource.changes()
                    label = 1
                    r = FlowCollect.await(flow, this)
                    if (r == suspended) return suspended
                }
                // A null from the flow maps to an empty list instead of failing.
                val provider = r as EditorScope?
                return if (provider != null) provider.items() else emptyList<Any?>()
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val action = arg as Function1<Continuation<Any?>, Any?>
                    label = 1
                    // The action gets this instance as its continuation, so its completion resumes
                    // this body at label 1.
                    val r = action.invoke(this)
                    if (r == suspended) return r
                }
                return out
            }
            5 -> {
                val session = arg as Session
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Three holders shared by the DragState collector for the whole collection, so
                    // each event can read what earlier events stored.
                    val firstRef = Ref.ObjectRef<Any?>()
                    val secondRef = Ref.ObjectRef<Any?>()
                    val thirdRef = Ref.ObjectRef<Any?>()
                    val flow = session.source.events()
                    val block = DragState(firstRef, secondRef, thirdRef, session, 2)
                    label = 1
                    val collect: suspend () -> Unit = { flow.collect(block) }
                    val r = collect.startCoroutineUninterceptedOrReturn(this)
                    if (r == suspended) return r
                }
                return out
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scrollState = arg as ScrollableState
                    label = 1
                    val r = FlowBuilder.execute(scrollState, null, this)
                    if (r == suspended) return r
                }
                return out
            }
            7 -> {
                val controller = arg as Controller
                // Label 1 means a receive just completed, so control skips straight to the loop.
                // Label 2 means a frame wait finished, so the job is updated and the next request
                // is awaited before the loop runs.
                run prologue@{
                    if (label != 0) {
                        if (label == 1) {
                            result.throwOnFailure()
                            return@prologue
                        }
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.throwOnFailure()
                        controller.job?.let { (it as CancelableJob).update() }
                    } else {
                        result.throwOnFailure()
                    }
                    val channel = controller.requests
                    if (channel != null) {
                        label = 1
                        val receive: suspend () -> Any? = { channel.receive() }
                        if (receive.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                }
                // Waits for a frame while a job is active, then for the next request.
                while (true) {
                    // The loop never ends normally; it leaves only by break when a wait suspends,
                    // and the next resume re-enters through the prologue above. Received request
                    // values are never read.
                    if (controller.job != null) {
                        val task = FrameTask(19)
                        label = 2
                        // Label 2 is set first so that, after the frame, the prologue updates the
                        // job before waiting for a request.
                        if (ComposerUpdater.frameClock(context).withFrame(FrameCallbackAdapter(task, 1), this) == suspended) break
                        controller.job?.let { (it as CancelableJob).update() }
                    }
                    val channel = controller.requests
                    if (channel != null) {
                        label = 1
                        val receive: suspend () -> Any? = { channel.receive() }
                        if (receive.startCoroutineUninterceptedOrReturn(this) == suspended) break
                    }
                }
                return suspended
            }
            8 -> {
                val node = arg as PressAwareNode
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // A counter shared with the collector for every event from the node's source.
                    val ref = Ref.IntRef()
                    val flow = node.source.events()
                    val block = FlowCollectLambda(5, ref, node)
                    label = 1
                    val collect: suspend () -> Unit = { flow.collect(block) }
                    val r = collect.startCoroutineUninterceptedOrReturn(this)
                    if (r == suspended) return r
                }
                return out
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val channel = (arg as Viewer).requests
                    label = 1
                    val r = FlowScope.collect(Refresh(channel, null, 1), this)
                    // Returns the collection's result directly when it does not suspend; on
                    // resume, returns the value it resumed with.
                    return if (r == suspended) suspended else r
                }
                return result.getOrNull()
            }
            10 -> {
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    scope = arg as CoroutineScope
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    scope = arg as CoroutineScope
                }
                // Waits one frame per pass for as long as the scope's context stays active, and
                // returns Unit once it is not.
                while (FlowScope.isActive(scope.coroutineContext)) {
                    val task = FrameTask(19)
                    // Stored back into arg so that the resumed branch can reload the scope after
                    // the frame.
                    arg = scope
                    label = 1
                    if (ComposerUpdater.frameClock(context).withFrame(task, this) == suspended) return suspended
                }
                return out
            }
            11 -> {
                // Runs to completion without suspending, so label never changes here.
                result.throwOnFailure()
                val p = arg as Pager
                val saved = label
                val e = p.scrollPosition
                // Cancels pending prefetch only when the position is not already (page, 0). For
                // example, with the current index at 3 and offset 0, a target of 3 keeps the
                // prefetch, while a target of 5 cancels it and clears its request.
                if ((e.index as IndexHolder).current() != saved || (e.offset as IndexHolder).current() != 0) {
                    val n = p.prefetcher
                    n.cancel(); n.request = null
                }
                // Snaps the position to the page with zero offset and drops the anchor; remeasure
                // runs only when a remeasurer is set.
                e.update(saved, 0); e.anchor = null
                p.remeasurer?.remeasure()
                return out
            }
            else -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Reads the animated value from the State at run time rather than at
                    // construction, then animates it to 0 with a fixed spec.
                    val animated = (arg as State<Any?>).value as AnimatedValue
                    val target = 0.0f
                    val spec = Anim.spec(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    val r = Anim.animateTo(animated, target, spec, Mapper(28), this)
                    if (r == suspended) return r
                }
                return out
            }
        }
    }
}
