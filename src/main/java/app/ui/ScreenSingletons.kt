package app.ui

import java.time.LocalDateTime
import java.util.Date

/** The Settings screen's fixed lazy items, drawn by [ContentSlots]: section headers and the danger-zone note. */
object ScreenSingletons {
    @JvmField val accountHeader = e1.h(1460305551, ContentSlots(8), false)
    @JvmField val notificationsHeader = e1.h(-1291562226, ContentSlots(9), false)
    @JvmField val appHeader = e1.h(-2009712367, ContentSlots(12), false)
    @JvmField val dangerZoneHeader = e1.h(1071423599, ContentSlots(15), false)
    @JvmField val dangerZoneNote = e1.h(-447216370, ContentSlots(17), false)

    @JvmStatic fun toDate(time: LocalDateTime): Date = time.toDate()
}

/** The same holder under the name SubmitAction and SearchResultsContent use. */
typealias ComposableSingletons2 = ScreenSingletons
