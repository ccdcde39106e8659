/*
 * Stand-in name for compose-ui-text's TypefaceDirtyTrackerLinkedList: a resolved typeface (a State)
 * chained onto the previous entry; c = the typeface it resolved to.
 */
package a3

class o_2(@JvmField val a: Any?, @JvmField val b: o_2?) {
    @JvmField val c: Any? = (a as androidx.compose.runtime.State<*>).value
}
