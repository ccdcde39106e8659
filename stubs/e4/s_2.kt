/* Stand-in name for a suspend lambda of ScreenLambda kind 2 (the magnifier's animation loop, a dead library variant): it does nothing. */
package e4

class s_2(
    @JvmField val state: Any?, @JvmField val animatable: Any?, completion: Any?, @JvmField val kind: Int, @JvmField val flag: Boolean,
) : yb.e_2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = kotlin.Unit
}
