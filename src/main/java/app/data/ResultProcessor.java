package app.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Settings from two sources, the local overrides first (Firebase Sessions' SessionsSettings). fetch
 * is its updateSettings: the local source loads, then the remote one; the processor itself is kept
 * across the first load to reach the second.
 */
public final class ResultProcessor {
    public final PostRepository local;
    public final PostRepository remote;

    public ResultProcessor(PostRepository local, PostRepository remote) {
        this.local = local;
        this.remote = remote;
    }

    public final Object fetch(Continuation continuation) {
        FetchContinuation holder;
        if (continuation instanceof FetchContinuation && (((FetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            holder = (FetchContinuation) continuation;
            holder.label -= Integer.MIN_VALUE;
        } else {
            holder = new FetchContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = holder.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultProcessor processor;
        switch (holder.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                processor = this;
                holder.processor = processor;
                holder.label = 1;
                if (processor.local.load(holder) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                processor = holder.processor;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        holder.processor = null;
        holder.label = 2;
        if (processor.remote.load(holder) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
