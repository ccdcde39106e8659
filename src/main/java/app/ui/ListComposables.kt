/*
 * Holds list headers, empty-state placeholders and create-form button labels as values built once.
 * Each e1.h entry takes a ScreenContent kind and its own integer, with false as the last argument.
 * The button labels are plain RowScope lambdas, so they fit a Button's content slot directly.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.account.ScreenContent

/** List headers and placeholders as composable lambdas over the shared [ScreenContent] bodies. */
object ListComposables {
    /** The KREWGO logo. */
    @JvmField val profileHeader = e1.h(-1011530318, ScreenContent(18), false)
    /** "Sponsored". */
    @JvmField val divider = e1.h(-1011530319, ScreenContent(24), false)
    /** "No active sponsors yet". */
    @JvmField val emptyGroups = e1.h(-1011530320, ScreenContent(25), false)
    /** "Your Requests". */
    @JvmField val eventsHeader = e1.h(-1011530321, ScreenContent(26), false)
    /** "Pending Payment". */
    @JvmField val pendingHeader = e1.h(-1011530322, ScreenContent(27), false)
    /** "No pending sponsor requests". */
    @JvmField val pendingEmpty = e1.h(-1011530323, ScreenContent(28), false)
    /** The create forms' buttons ([FormItemLambda] kinds 3 and else). */
    @JvmField val createEventButton: @Composable RowScope.() -> Unit = { Text("Create Event") }
    /**
     * Same shape as createEventButton, so either fits a RowScope slot; only the text differs.
     */
    @JvmField val createGroupButton: @Composable RowScope.() -> Unit = { Text("Create Group") }
    /** The distance search's reset ([FormItemLambda] kind 2, FormSubmitAction 0). */
    @JvmField val locationActionButton: @Composable RowScope.() -> Unit = { Text("Reset") }
}
