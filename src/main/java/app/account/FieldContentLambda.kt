/*
 * Composes a text field's core layout. It emits one childless layout node whose measuring is done
 * by a FieldMeasurePolicy built from the stored holder, filter, padding, text, cls and bg. It then
 * decides whether selection handles and a cursor handle are drawn. Handle visibility comes from
 * the holder's mode and layout coordinates together with the focused and handles flags. When the
 * composer allows skipping, nothing is emitted and the previous output is kept.
 */
package app.account

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import node.NodeSetters
import runtime.Composer
import runtime.ComposerHelpers
import selection.TextFieldState
import ui.ModifierMaterializer
import ui.Modifiers

class FieldContentLambda(
    val inputState: TextFieldState,
    val compose: TextLayoutHolder,
    val focused: Boolean,
    val handles: Boolean,
    val filter: (Any?) -> Any?,
    val padding: TextFieldValue,
    val text: OffsetMapping,
    val cls: Density,
    val bg: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, flag: Any?): Any? {
        val c = composer as Composer
        val changed = flag as Int
        // This starts true and is cleared when the mode is None, when coordinates are missing or
        // detached, or when the field is not focused.
        var showHandles = true
        if (c.skipping(changed and 1, (changed and 3) != 2)) {
            val holder = this.compose
            val measurePolicy = FieldMeasurePolicy(holder, this.filter, this.padding, this.text, this.cls, this.bg)
            val keyHash = c.compoundKeyHash.hashCode()
            val locals = c.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(Modifiers.empty, c)
            val factory = NodeSetters.nodeFactory
            c.startReusableNode()
            if (c.inserting) c.createNode(factory) else c.useNode()

            ComposerHelpers.set(measurePolicy, c, NodeSetters.setMeasurePolicy)
            ComposerHelpers.set(locals, c, NodeSetters.setLocals)
            ComposerHelpers.set(keyHash, c, NodeSetters.setKeyHash)
            ComposerHelpers.runUpdate(c, NodeSetters.keyHashUpdate)
            ComposerHelpers.set(materialized, c, NodeSetters.setModifier)
            // The node is closed right after its setters, so it has no children and its content
            // comes entirely from the measure policy.
            c.end(true)

            // Selection handles are shown only while focused and laid out
            if (holder.mode() != ComposerConstants.None && holder.layoutCoordinates() != null) {
                val coordinates = holder.layoutCoordinates()!!
                if (!coordinates.isAttached() || !this.focused) {
                    showHandles = false
                }
            } else {
                showHandles = false
            }
            // selectionHandles is called on every non-skipped pass and receives the flag rather
            // than being left out, which keeps the group structure stable.
            ContentRenderer.selectionHandles(this.inputState, showHandles, c, 0)

            // A cursor handle is drawn only in Cursor mode, while focused and when handles is
            // false; for example, a focused field with handles true shows none.
            if (holder.mode() == ComposerConstants.Cursor && !this.handles && this.focused) {
                c.startReplaceGroup(-714666198)
                ContentRenderer.cursorHandle(this.inputState, c, 0)
                c.end(false)
            } else {
                // An empty group with its own key keeps slots consistent when the cursor handle is
                // absent.
                c.startReplaceGroup(-714589318)
                c.end(false)
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
