/*
 * Implements two-argument suspend lambdas in one class with three behaviours chosen by kind. Kinds
 * 0 and 1 animate animationA or animationB of an OverlayState toward the stored float target. Kind
 * 2 takes a float y, sends Offset(0, y) to the host's offset handler and returns the y component
 * of the Offset it gets back. invoke builds a fresh copy through create and runs invokeSuspend on
 * it, and stage records where a resumed continuation continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.accessibility

import androidx.compose.ui.geometry.Offset
import app.errors.Errors
import app.owners.ScopeOwner
import app.semantics.Actions
import app.semantics.Attributes
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class FloatSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 and 1 require an OverlayState owner and every other kind a ScopeOwner, because
     * create and invokeSuspend cast owner to match.
     */
    val kind: Int
    val owner: Any?
    var value: Float = 0f

    constructor(
        owner: OverlayState,
        value: Float,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(
        2,
        completion,
    ) {
        this.kind = kind
        this.owner = owner
        this.value = value
    }

    /**
     * This constructor always sets kind 2 and leaves value at 0 until create sets it from the
     * argument.
     */
    constructor(
        owner: ScopeOwner,
        completion: Continuation<Any?>?,
    ) : super(
        2,
        completion
    ) {
        this.kind = 2
        this.owner = owner
    }

    /**
     * For kinds 0 and 1, create copies owner and value and ignores the argument. For other kinds
     * it converts the argument to Float, so a non-Number argument throws ClassCastException.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        return when (kind) {
            0 -> FloatSuspendLambda(this.owner as OverlayState, this.value, completion as Continuation<Any?>, 0)
            1 -> FloatSuspendLambda(this.owner as OverlayState, this.value, completion as Continuation<Any?>, 1)
            else -> {
                FloatSuspendLambda(this.owner as ScopeOwner, completion as Continuation<Any?>).apply {
                    this.value = (value as Number).toFloat()
                }
            }
        }
    }

    override fun invoke(
        receiver: Any?,
        completion: Any?,
    ): Any? {
        // Each call runs on a new instance, so this instance's stage never advances and it can be
        // invoked again.
        return when (kind) {
            0 -> (create(receiver, completion as Continuation<*>) as FloatSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(receiver, completion as Continuation<*>) as FloatSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> {
                val floatParam = (receiver as Number).toFloat()
                (create(floatParam, completion as Continuation<*>) as FloatSuspendLambda).invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * stage is 0 before the first run and 1 once the suspending call has started. Any other value
     * throws.
     */
    var stage = 0

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        when (kind) {
            0, 1 -> {
                val state = owner as OverlayState
                if (stage == 0) {
                    // A failure passed in at the start is rethrown. If the chosen animation is
                    // null, the body ends at once with Unit.
                    outcome.getOrThrow()
                    (if (kind == 0) state.animationA else state.animationB)?.let { anim ->
                        val target = this.value
                        val spec = if (state.instant) Defaults.Fast else state.spec
                        // stage is set before run, so a later resume enters the stage-1 branch,
                        // which only rethrows a failure.
                        stage = 1
                        if (anim.run(
                                target,
                                spec,
                                null,
                                this,
                                12
                            ) === COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                    }
                } else if (stage == 1) {
                    outcome.getOrThrow()
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return Unit
            }

            else -> {
                val owner = owner as ScopeOwner
                return when (this.stage) {
                    0 -> {
                        outcome.getOrThrow()
                        val y = this.value
                        val host = owner.node.host
                        // A missing OffsetHandler raises the "Required value was null." error
                        // before anything is sent.
                        val callback = host.values[Actions.OffsetHandler] as Function2<Any?, Any?, Any?>?
                            ?: throw Errors.create("Required value was null.")
                        val spec = owner.node.host[Attributes.Spec]
                        // x is 0, y is the lambda's value
                        val startOffset = Offset(
                            (0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                        )
                        // This is set before the call, so the continuation resumes in stage 1 and
                        // decodes y from the resumed Offset.
                        stage = 1
                        val result = callback.invoke(startOffset, this)
                        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // For example, y = 12f is sent as Offset(0, 12). A returned Offset whose y
                        // is 30f yields 30f from the low 32 bits.
                        Float.fromBits(((result as Offset).packed and 0xffffffffL).toInt())
                    }

                    1 -> {
                        // This is the resume path for a handler that suspended. It decodes y from
                        // the resumed Offset in the same way.
                        val resumed = outcome.getOrThrow()
                        Float.fromBits(((resumed as Offset).packed and 0xffffffffL).toInt())
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
