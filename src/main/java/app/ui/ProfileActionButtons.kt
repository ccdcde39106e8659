/*
 * Renders the content of one action button or empty-state block, chosen by the index fixed at
 * construction, into the composer passed to apply. Most indices emit a single text label, and a
 * few emit icons, spacers or title sections. The share icon for index 13 is built on first use and
 * kept in a field on FlowBuilder, so every instance shares one copy. Nothing is emitted unless the
 * composer's shouldRun check passes. Otherwise the group is skipped.
 */
package app.ui

import channels.ChannelFactory
import app.crash.report.FlowBuilder
import functions.TriFunction
import app.sync.tasks.Colors
import graphics.SolidPaint
import layout.Modifiers
import layout.Spacers
import material.IconView
import material.TextLabel
import motion.MotionUtil
import paths.PathNodes
import runtime.UiComposer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.Modifier
import vector.FillTypes
import vector.VectorImageBuilder

/**
 * Indices 0 to 28 each have their own branch. Any other value, negatives included, falls through
 * to the "Forgot password?" label.
 */
class ProfileActionButtons(val index: Int) : TriFunction {
    /**
     * scope is never read. composer must be a UiComposer and changed must be an Int, or the casts
     * fail.
     */
    override fun apply(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Serves as the base for the size modifiers in the icon branches for indices 10 and 13.
        val modifier = Modifier
        val ui = composer as UiComposer
        // The second argument to shouldRun is false only when bit 0x10 is set and bit 0x01 is
        // clear. For example, flags 16 gives false, while 17 or 0 give true. Bit 0x01 alone is
        // passed as the first argument.
        val flags = changed as Int
        // Content is only emitted when the composer asks for it; otherwise the group is skipped.
        if (ui.shouldRun(flags and 1, (flags and 0x11) != 16)) {
            // Of the three "Delete" labels, only index 0 passes Widgets.dangerColor. Indices 6 and
            // 14 pass 0L in that slot. Several labels repeat under different indices, such as
            // "Save" at 8 and 24, and "Cancel" at 9, 25 and 28.
            if ( index==0 )
                TextLabel.show("Delete", null, Widgets.dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 390, 0, 262138)
            else if ( index==1 ) TextLabel.show("Post", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==2 ) TextLabel.show("Create Group", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==3 ) TextLabel.show("Create Event", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==4 ) TextLabel.show("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==5 ) TextLabel.show("New", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==6 ) TextLabel.show("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==7 ) TextLabel.show("Send", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==8 ) TextLabel.show("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==9 ) TextLabel.show("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==10 ) {
                // The icon, the 8-wide spacer and the label reach the composer in this order, so
                // the icon comes before the text.
                IconView.show(MotionUtil.editIcon(), null, Modifiers.size(modifier, 18), 0L, ui, 432, 8)
                Spacers.spacer(Modifiers.width(8), ui)
                TextLabel.show("Edit profile", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, ui, 6, 24576, 245758)
            } else if ( index==11 ) TextLabel.show("Settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, ui, 6, 24576, 245758)
            else if ( index==12 ) TextLabel.show("Admin", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, ui, 6, 24576, 245758)
            else if ( index==13 ) {
                // The share icon is built once and cached for later compositions.
                var share = FlowBuilder.ShareIcon
                // The cached field is read and written only here in this file. Any composition
                // that finds it set skips the whole path build below.
                if (share == null) {
                    // Declares a 24 by 24 viewport, which matches the coordinate range used by the
                    // path commands that follow.
                    val builder = VectorImageBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = FillTypes.defaultFill
                    val paint = SolidPaint(Colors.black)
                    val path = PathNodes(27)
                    path.moveTo(18.0f, 16.08f)
                    // Relative commands end at an offset from the current point. This curve starts
                    // at (18, 16.08) and ends at (18 - 1.96, 16.08 + 0.77) = (16.04, 16.85).
                    path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                    path.lineTo(8.91f, 12.7f)
                    path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                    path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
                    path.lineToRelative(7.05f, -4.11f)
                    path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                    path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                    path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                    path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
                    path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                    path.lineTo(8.04f, 9.81f)
                    path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                    path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                    path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                    path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                    path.lineToRelative(7.12f, 4.16f)
                    path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                    path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                    path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                    path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
                    // Closes the outline back to its starting point at (18, 16.08).
                    path.close()
                    // The path is filled with the solid black paint.
                    VectorImageBuilder.addPath(builder, path.nodes as ArrayList<*>, paint)
                    share = builder.build()
                    // Stores the built image so that later calls, from this or any other instance,
                    // reuse it.
                    FlowBuilder.ShareIcon = share
                }
                // Unlike the edit icon at index 10, this icon passes a content description.
                IconView.show(share, "Share", Modifiers.size(modifier, 18), 0L, ui, 432, 8) }
            else if ( index==14 ) TextLabel.show("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==15 ) TextLabel.show("Message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, ui, 6, 24576, 245758)
            else if ( index==16 ) Widgets.renderTitleRow("No events yet", "Hosted and RSVP events will appear here.", FlowBuilder.eventsIcon(), ui, 54)
            else if ( index==17 ) Widgets.renderTitledSection("Events", SectionSlots.noEventsRow, ui, 54)
            else if ( index==18 ) TextLabel.show("Make main", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==19 ) TextLabel.show("B", null, 0L, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, ui, 1572870, 0, 262078)
            else if ( index==20 ) TextLabel.show("I", null, 0L, 0L, FontStyle(1), null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262110)
            else if ( index==21 ) IconView.show(ChannelFactory.bulletList(), "Bullet list", null, 0L, ui, 48, 12)
            else if ( index==22 ) TextLabel.show("Activate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==23 ) TextLabel.show("Add Car", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==24 ) TextLabel.show("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==25 ) TextLabel.show("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==26 ) TextLabel.show("Pause", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==27 ) TextLabel.show("Submit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else if ( index==28 ) TextLabel.show("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
            else TextLabel.show("Forgot password?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 262142)
        } else {
            // Nothing is emitted on this path, and skipGroup is the only call made.
            ui.skipGroup()
        }
        // Unit is returned on every path, whichever branch ran.
        return Unit
    }
}
