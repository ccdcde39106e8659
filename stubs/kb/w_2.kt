/* Stand-in name for Kotlin's map builders: hands on to mapOf. */
package kb

object w_2 {
    @JvmStatic fun k0(pairs: Array<jb.h>): Map<Any?, Any?> = mapOf(*Array(pairs.size) { pairs[it].pair })
}
