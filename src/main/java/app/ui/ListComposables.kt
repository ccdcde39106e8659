package app.ui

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
}
