/*
 * Stand-in name for compose-foundation's ContextMenuScope (ScreenLambda kind 3, a dead library
 * variant): a = the item bodies that content adds; a(state, composer, changed) runs each of them.
 */
package r

class d_2 {
    @JvmField val a = ArrayList<Any?>()

    @Suppress("UNCHECKED_CAST")
    fun a(state: Any?, composer: Any?, changed: Int) {
        for (item in a) app.ui.composableBody<Function3<Any?, Any?, Any?, Any?>>(item).invoke(state, composer, changed)
    }
}
