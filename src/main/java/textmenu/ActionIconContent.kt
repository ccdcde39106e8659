/*
 * Renders one of five composable bodies, chosen by kind. Each is called with a scope, a Composer
 * and an integer changed mask, and each returns Unit. Kinds 0 to 2 draw a menu icon from a
 * MenuEntry, a Drawable or a RemoteAction. Kind 3 runs a stored two-argument lambda. Any other
 * kind lays out a notification row: an icon, a spacer, then a column holding the title and body.
 * Every branch asks the composer through shouldExecute whether to run and otherwise calls
 * skipToGroupEnd, so a skipped call still moves past its group.
 */
package textmenu

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.Person
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import graphics.PackedColor
import hub.HubColors
import app.ui.HubNotification
import androidx.compose.foundation.layout.ColumnScope
import layout.ColumnPolicies
import layout.LayoutModifiers
import layout.NodeHelpers
import layout.RowPolicies
import layout.Sizes
import material.IconDrawing
import material.TextDrawing
import menu.MenuEntry
import node.NodeSetters
import runtime.Composer
import runtime.NodeUpdates
import scopes.SlotScope
import ui.ModifierMaterializer

/**
 * kind picks the branch in invoke, and content holds the value that branch casts to: a MenuEntry
 * for 0, a Drawable for 1, a RemoteAction for 2, a lambda for 3 and a HubNotification otherwise. A
 * mismatched pair fails with ClassCastException.
 */
class ActionIconContent(val kind: Int, val content: Any?) :
    (Any?, Any?, Any?) -> Any? {
    /**
     * scope and changed are cast per branch. scope is a PackedColor for kinds 0 to 2, a SlotScope
     * for 3 and a ColumnScope otherwise, and changed must be a Number.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val color = (scope as PackedColor).value
                val nodeComposer = composer as Composer
                var flags = (changed as Number).toInt()
                // Only when neither the 2 nor the 4 bit of the mask is set does this branch
                // compare color itself, adding 4 if the composer reports a change and 2 if not.
                // For example, changed 0 with an unchanged color gives flags 2.
                if ((flags and 6) == 0) {
                    flags =
                        flags or if (nodeComposer.changed(color)) 4 else 2
                }
                // With flags 18 the second argument is false. With flags 2 from above, 2 and 19 is
                // 2, so it is true.
                if (nodeComposer.shouldExecute(flags and 1, (flags and 19) != 18)) {
                    // The mask handed on is shifted: flags 4 becomes 32 after shl 3 and the 112
                    // mask, and flags 2 becomes 16.
                    MenuItemIcon.render(
                        (content as MenuEntry).icon, color, nodeComposer, (flags shl 3) and 112
                    )
                } else {
                    nodeComposer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val color = (scope as PackedColor).value
                val nodeComposer = composer as Composer
                val flags = (changed as Number).toInt()
                // Kinds 1 to 3 skip the self-comparison and test only the 1 and 16 bits of the
                // incoming mask. Changed 16 passes false as the second argument, while changed 0
                // or 17 passes true.
                if (nodeComposer.shouldExecute(flags and 1, (flags and 17) != 16)) {
                    // The Drawable is drawn through MenuIconPainter with a constant 48 mask,
                    // unlike kind 0, which forwards its computed bits.
                    MenuIconPainter.drawable(content as Drawable, nodeComposer, 48)
                } else {
                    nodeComposer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val color = (scope as PackedColor).value
                val nodeComposer = composer as Composer
                val flags = (changed as Number).toInt()
                if (nodeComposer.shouldExecute(flags and 1, (flags and 17) != 16)) {
                    // Same as kind 1, except it passes the RemoteAction's Icon object rather than
                    // a Drawable.
                    MenuIconPainter.icon((content as RemoteAction).icon, nodeComposer, 48)
                } else {
                    nodeComposer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val slotScope = scope as SlotScope
                val nodeComposer = composer as Composer
                val flags = (changed as Number).toInt()
                // The stored lambda receives the composer and a 0 mask; the SlotScope is only
                // cast, not forwarded.
                if (nodeComposer.shouldExecute(flags and 1, (flags and 17) != 16)) {
                    (content as (Any?, Any?) -> Any?).invoke(nodeComposer, 0)
                } else {
                    nodeComposer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val cardScope = scope as ColumnScope
                val nodeComposer = composer as Composer
                val flags = (changed as Number).toInt()
                if (nodeComposer.shouldExecute(flags and 1, (flags and 17) != 16)) {
                    val baseModifier = Modifier
                    // The row gets padding 14 around all its children. The inner column later uses
                    // the bare Modifier, so it adds no padding of its own.
                    val rowModifier = LayoutModifiers.padded(baseModifier, 14)
                    val rowAlignment = Alignment.CenterVertically
                    val notification = content as HubNotification
                    val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, rowAlignment, nodeComposer, 48)
                    // Policy, key hash, locals and the materialized modifier are all read before
                    // startReusableNode. They are then written to the node in the order policy,
                    // locals, key hash with its apply step, and modifier.
                    val rowKeyHash = nodeComposer.compoundKeyHash.hashCode()
                    val rowLocals = nodeComposer.currentLocals()
                    val materializedRow = ModifierMaterializer.materialize(rowModifier, nodeComposer)
                    val constructor = NodeSetters.CONSTRUCTOR
                    nodeComposer.startReusableNode()
                    // While inserting, a new node is built from CONSTRUCTOR. Otherwise the node
                    // already at this position is reused and only the setters below update it.
                    if (nodeComposer.inserting) {
                        nodeComposer.createNode(constructor)
                    } else {
                        nodeComposer.useNode()
                    }
                    val setPolicy = NodeSetters.SET_POLICY
                    NodeUpdates.set(rowPolicy, nodeComposer, setPolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    NodeUpdates.set(rowLocals, nodeComposer, setLocals)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    NodeUpdates.set(rowKeyHash, nodeComposer, setKeyHash)
                    val applyKeyHash = NodeSetters.APPLY_KEY_HASH
                    NodeUpdates.applyKeyHash(nodeComposer, applyKeyHash)
                    val setModifier = NodeSetters.SET_MODIFIER
                    NodeUpdates.set(materializedRow, nodeComposer, setModifier)
                    // Icon chosen by the notification type's position in its enum
                    val icon =
                        when (notification.type.ordinal) {
                            // Ordinals 2 and 5 both map to Chat. Any ordinal above 7 throws
                            // NoWhenBranchMatchedException.
                            0 -> Icons.Filled.Notifications
                            1 -> Icons.Filled.Warning
                            2 -> Icons.AutoMirrored.Filled.Chat
                            3 -> Icons.Filled.Groups
                            4 -> Icons.Outlined.Person
                            5 -> Icons.AutoMirrored.Filled.Chat
                            6 -> Icons.Filled.Event
                            7 -> Icons.Filled.Info
                            else -> throw NoWhenBranchMatchedException()
                        }
                    // Read notifications get the MUTED tint and unread ones get ACCENT.
                    IconDrawing.drawIcon(
                        icon, null, null,
                        if (notification.isRead) HubColors.MUTED else HubColors.ACCENT,
                        nodeComposer, 48, 4
                    )
                    // A spacer 10 wide separates the icon from the text column.
                    LayoutModifiers.spacer(Sizes.width(10), nodeComposer)
                    val columnPolicy =
                        ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, nodeComposer, 0)
                    val columnKeyHash = nodeComposer.compoundKeyHash.hashCode()
                    val columnLocals = nodeComposer.currentLocals()
                    val materializedColumn = ModifierMaterializer.materialize(baseModifier, nodeComposer)
                    // The column is opened as a child of the still-open row, reusing the row's
                    // CONSTRUCTOR and setter objects.
                    nodeComposer.startReusableNode()
                    if (nodeComposer.inserting) {
                        nodeComposer.createNode(constructor)
                    } else {
                        nodeComposer.useNode()
                    }
                    NodeUpdates.set(columnPolicy, nodeComposer, setPolicy)
                    NodeUpdates.set(columnLocals, nodeComposer, setLocals)
                    // NodeHelpers.setKeyHash receives both the set and the apply setter, doing in
                    // one call what the row did with two.
                    NodeHelpers.setKeyHash(columnKeyHash, nodeComposer, setKeyHash, nodeComposer, applyKeyHash)
                    NodeUpdates.set(materializedColumn, nodeComposer, setModifier)
                    // The title is drawn in bold with the default colour, and the body below it in
                    // MUTED; both sit inside the column.
                    TextDrawing.drawText(
                        notification.title, null, 0L, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                        null, nodeComposer, 1572864, 0, 262078
                    )
                    TextDrawing.drawText(
                        notification.body, null, HubColors.MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, nodeComposer, 384, 0, 262138
                    )
                    // The first endNode closes the column and the second closes the row. Their
                    // count must match the two startReusableNode calls above.
                    nodeComposer.endNode(true)
                    nodeComposer.endNode(true)
                } else {
                    nodeComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
