package app.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The settings cache's write (Firebase Sessions' SettingsCache.updateConfigs): save puts a Post into
 * data, the flow the cache's readers collect (a PostProcessor over it reads the latest). The emit may
 * suspend while the flow has no room; the Post is not needed after it.
 */
public final class PostCoordinator {
    public final MutableSharedFlow data;

    public PostCoordinator(MutableSharedFlow data) {
        this.data = data;
    }

    public final Object save(Object post, Continuation continuation) {
        SaveContinuation holder;
        if (continuation instanceof SaveContinuation && (((SaveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            holder = (SaveContinuation) continuation;
            holder.label -= Integer.MIN_VALUE;
        } else {
            holder = new SaveContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = holder.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (holder.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                holder.label = 1;
                if (this.data.emit((Post) post, holder) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
