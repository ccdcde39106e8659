/*
 * Each field is built once, when these top-level fields first load, from e1.h with a fixed number,
 * its ContentSlots entry and false.
 */
package app.ui

// The labels of the notification actions row (HubScreenBlocks kind 1): ContentSlots 5, 6 and 7.
@JvmField val MarkReadButtonContent = e1.h(-1046734611, ContentSlots(5), false)
@JvmField val ClearNotificationsButtonContent = e1.h(1493204822, ContentSlots(6), false)
@JvmField val SendTestButtonContent = e1.h(-1254788681, ContentSlots(7), false)
