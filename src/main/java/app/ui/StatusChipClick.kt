/*
 * A shared no-op click handler for status chips.
 */
package app.ui

/** The click of a status chip on the moderation cards: the chip only shows a status, so it does nothing. */
class StatusChipClick private constructor() : yb.a_2<Unit> {
    override fun invoke() = Unit

    companion object {
        /**
         * Because the constructor is private, this is the only instance, and every chip reuses it.
         */
        @JvmField val instance = StatusChipClick()
    }
}

/** KrewCardContent's name for the status chip's click. */
object EmptyCallbacks {
    @JvmField val onStatusClick: yb.a_2<Unit> = StatusChipClick.instance
}
