/* Stand-in name for the shared flow that FlowSlotPolicy's slots belong to (a dead library variant: nothing subclasses the policy, no members used). */
package app.flow;

public abstract class SlotState {
}
