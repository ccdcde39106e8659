/*
 * Holds the lazy-list item bodies that never change. Each one is built once, when the object is
 * first used, and is then shared by every screen that shows it. Settings entries come from
 * ContentSlots indices and search entries from ScreenContent indices, and each is paired with its
 * own fixed integer.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.account.ScreenContent
import java.time.LocalDateTime
import java.util.Date

/** Fixed lazy items: the Settings screen's section headers and danger-zone note ([ContentSlots]), the search list's. */
object ScreenSingletons {
    @JvmField val accountHeader = e1.h(1460305551, ContentSlots(8), false)
    @JvmField val notificationsHeader = e1.h(-1291562226, ContentSlots(9), false)
    @JvmField val appHeader = e1.h(-2009712367, ContentSlots(12), false)
    @JvmField val dangerZoneHeader = e1.h(1071423599, ContentSlots(15), false)
    @JvmField val dangerZoneNote = e1.h(-447216370, ContentSlots(17), false)

    // The search list's placeholder and section headers ([app.account.ScreenContent] 13 to 17)
    @JvmField val emptyQueryItem: @Composable LazyItemScope.() -> Unit = composableBody(e1.h(-1291562227, ScreenContent(13), false))
    /**
     * Each search entry goes through composableBody to take the LazyItemScope receiver type that
     * an item slot expects.
     */
    @JvmField val peopleHeader: @Composable LazyItemScope.() -> Unit = composableBody(e1.h(-1291562228, ScreenContent(14), false))
    @JvmField val groupsHeader: @Composable LazyItemScope.() -> Unit = composableBody(e1.h(-1291562229, ScreenContent(15), false))
    @JvmField val eventsHeader: @Composable LazyItemScope.() -> Unit = composableBody(e1.h(-1291562230, ScreenContent(16), false))
    @JvmField val postsHeader: @Composable LazyItemScope.() -> Unit = composableBody(e1.h(-1291562231, ScreenContent(17), false))

    /**
     * Static wrapper over the LocalDateTime.toDate extension, callable from Java as
     * ScreenSingletons.toDate.
     */
    @JvmStatic fun toDate(time: LocalDateTime): Date = time.toDate()
}

/** The same holder under the name SubmitAction and SearchResultsContent use. */
typealias ComposableSingletons2 = ScreenSingletons
