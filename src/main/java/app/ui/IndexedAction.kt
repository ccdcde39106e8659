/*
 * A no-op click action; invoke never reads kind, so every kind does nothing, not just 3.
 */
package app.ui

/** A keyless click action; kind 3 (the update chip on Settings' update card, an own-profile icon button) does nothing. */
class IndexedAction(@JvmField val kind: Int) : yb.a_2<Unit> {
    override fun invoke() {}
}
