/* Stand-in name for a merged lambda of ScreenLambda kind 2: kind 0 reads the State it holds. */
package n0

class k0_2(private val state: Any?, private val kind: Int) : yb.a_2<Any?> {
    override fun invoke(): Any? = (state as androidx.compose.runtime.State<*>).value
}
