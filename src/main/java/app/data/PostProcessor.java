package app.data;

import app.flow.FlowAbortException;

import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;

import rc.Collector;

/**
 * The first value of source (kotlinx.coroutines' Flow.first, as a settings cache reads its stored
 * Post). load collects source with a Collector that keeps the first value in input and stops the
 * flow; a flow that ends with no value fails with NoSuchElementException.
 */
public final class PostProcessor {
    public final Flow source;

    public PostProcessor(Flow source) {
        this.source = source;
    }

    public final Object load(Continuation continuation) {
        ContinuationHolder holder;
        if (continuation instanceof ContinuationHolder && (((ContinuationHolder) continuation).label & Integer.MIN_VALUE) != 0) {
            holder = (ContinuationHolder) continuation;
            holder.label -= Integer.MIN_VALUE;
        } else {
            holder = new ContinuationHolder(this, (ContinuationImpl) continuation);
        }
        Object result = holder.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Ref.ObjectRef input;
        Collector collector;
        switch (holder.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The collector itself marks "no value yet": no value of the flow can be it.
                input = new Ref.ObjectRef();
                collector = new Collector(input);
                input.element = collector;
                try {
                    holder.input = input;
                    holder.collector = collector;
                    holder.label = 1;
                    if (this.source.collect(collector, holder) == suspended) {
                        return suspended;
                    }
                } catch (FlowAbortException e) {
                    // Only this collector's abort ends the collection; any other is rethrown.
                    if (e.result != collector) {
                        throw e;
                    }
                    JobKt.ensureActive(holder.getContext());
                }
                break;
            }
            case 1: {
                input = (Ref.ObjectRef) holder.input;
                collector = holder.collector;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (FlowAbortException e) {
                    if (e.result != collector) {
                        throw e;
                    }
                    JobKt.ensureActive(holder.getContext());
                }
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (input.element == collector) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return input.element;
    }
}
