/*
 * Stand-in name for compose-ui-text's paragraph intrinsics state as ScreenLambda kind 1 reads it:
 * e = the font family resolver (z2.e_2), s = the head of the resolved-typeface list (a3.o_2).
 */
package d3

class d_2(@JvmField var e: Any?) {
    @JvmField var s: a3.o_2? = null
}
