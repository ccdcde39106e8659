/* Stand-in name for R8's outlined string concatenations: the strings joined in order. */
package a3

object q_2 {
    @JvmStatic fun h(a: String?, b: String?): String = a + b
    @JvmStatic fun j(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d
    @JvmStatic fun i(a: String?, b: String?, c: String?): String = a + b + c
}
