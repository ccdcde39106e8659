/* Stand-in for Compose foundation's bring-into-view bounds provider (() -> Rect?). */
package rects

/**
 * This stub declares no invoke, unlike a () -> Rect? function, so it cannot hand out bounds.
 */
interface BoundsProvider
