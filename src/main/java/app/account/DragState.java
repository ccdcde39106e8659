/*
 * Tracks which press, drag and focus of a session are still under way. A second start of the same
 * sort first emits a cancel for the held one on the session's source. emit is a hand-built suspend
 * state machine: label 0 is a fresh call and label 1 resumes after the cancel was emitted. Both
 * paths end by storing the new start in its ref.
 */
package app.account;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

import app.flow.EmitContinuation;
import gestures.Session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of a session's interactions (kind 2, the one StateMachineBody kind 5 builds). The three
 * refs hold the press, the drag start and the focus under way. A new one of a kind replaces the
 * one held, which is first cancelled on the session's source (PressInteraction.Cancel,
 * DragInteraction.Cancel, FocusInteraction.Unfocus) so that nothing stays pressed, dragged or
 * focused; an end of the held one clears its ref. Emitting the cancel may suspend:
 * EmitContinuation keeps this collector and the new interaction across it.
 */
public final class DragState implements FlowCollector<Object> {
    /**
     * first holds the current Press, second the current DragInteraction.Start, third the current
     * Focus. Null means none is under way.
     */
    public final Ref.ObjectRef first;
    public final Ref.ObjectRef second;
    public final Ref.ObjectRef third;
    /**
     * Its source receives the cancels, so it must be able to emit.
     */
    public final Session session;
    public final int kind;

    public DragState(Ref.ObjectRef first, Ref.ObjectRef second, Ref.ObjectRef third, Session session, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.session = session;
        this.kind = kind;
    }

    /** The ref that holds an interaction starting like this one, or null for an end. */
    private Ref.ObjectRef startRef(Object interaction) {
        if (interaction instanceof PressInteraction.Press) return first;
        if (interaction instanceof DragInteraction.Start) return second;
        if (interaction instanceof FocusInteraction.Focus) return third;
        return null;
    }

    /**
     * held is always a value that startRef's ref received, so anything that is neither a Press nor
     * a Start is cast as a Focus.
     */
    private static Interaction cancelOf(Object held) {
        if (held instanceof PressInteraction.Press) return new PressInteraction.Cancel((PressInteraction.Press) held);
        if (held instanceof DragInteraction.Start) return new DragInteraction.Cancel((DragInteraction.Start) held);
        return new FocusInteraction.Unfocus((FocusInteraction.Focus) held);
    }

    /** An end clears the ref only when it ends the interaction held there. */
    private void clearEnded(Object interaction) {
        Object start = null;
        Ref.ObjectRef ref = null;
        if (interaction instanceof PressInteraction.Release) { start = ((PressInteraction.Release) interaction).getPress(); ref = first; }
        else if (interaction instanceof PressInteraction.Cancel) { start = ((PressInteraction.Cancel) interaction).getPress(); ref = first; }
        else if (interaction instanceof DragInteraction.Stop) { start = ((DragInteraction.Stop) interaction).getStart(); ref = second; }
        else if (interaction instanceof DragInteraction.Cancel) { start = ((DragInteraction.Cancel) interaction).getStart(); ref = second; }
        else if (interaction instanceof FocusInteraction.Unfocus) { start = ((FocusInteraction.Unfocus) interaction).getFocus(); ref = third; }
        // Java == compares identity. Example: with Press A held, Press B arrives, A is cancelled
        // and B is held; a later Release of A leaves B in place.
        if (ref != null && ref.element == start) ref.element = null;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> completion) {
        EmitContinuation cont;
        // A resume comes back with the top bit of the label set; a first call gets a new frame.
        if (completion instanceof EmitContinuation && (((EmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (EmitContinuation) completion;
            // Clearing the flag bit restores label 1 before the switch.
            cont.label -= Integer.MIN_VALUE;
        } else {
            // A fresh frame keeps this collector and the caller's completion.
            cont = new EmitContinuation(this, completion);
        }
        Object result = cont.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        DragState collector;
        Object interaction;
        switch (cont.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                collector = this;
                interaction = value;
                Ref.ObjectRef held = startRef(interaction);
                // Ends are handled here and return at once, never suspending.
                if (held == null) {
                    clearEnded(interaction);
                    return Unit.INSTANCE;
                }
                // With nothing held, no cancel is needed and the start is stored straight away.
                if (held.element != null) {
                    // Collector, interaction and label 1 are saved before emitting. If emit
                    // suspends, the resume enters case 1 without the local variables.
                    cont.savedCollector = this;
                    cont.savedValue = interaction;
                    cont.label = 1;
                    // If the emit completes without suspending, control falls to break and the
                    // start is stored in this same call.
                    if (session.getSource().emit(cancelOf(held.element), cont) == suspended) return suspended;
                }
                break;
            }
            case 1: {
                collector = cont.savedCollector;
                interaction = cont.savedValue;
                // A failed cancel emission rethrows here, and the new start is not stored.
                ResultKt.throwOnFailure(result);
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Only starts reach this line, so startRef is not null. The held start, now cancelled, is
        // overwritten.
        collector.startRef(interaction).element = interaction;
        return Unit.INSTANCE;
    }
}
