/*
 * Stand-in for the menu anchor's expand action (material3's anchor click lambda), shared by its gesture, key and
 * semantics handlers: invoking it asks onExpandedChange for the other expanded state. anchorState is the box's
 * state the action was made with.
 */
package app.accessibility

class ClickState(
    @JvmField val anchorState: app.runtime.MutableState2,
    @JvmField val onExpandedChange: (Any?) -> Unit,
    @JvmField val expanded: Boolean,
) : () -> Unit {
    override fun invoke() = onExpandedChange(!expanded)
}
