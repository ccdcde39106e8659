/* Stand-in name for a merged draw lambda (kind 18: the draw block it wraps, run on the draw scope). */
package e2

class l0_2(private val block: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
  override fun invoke(scope: Any?): Any? {
    require(kind == 18) { "l0_2 kind $kind" }
    return block(scope)
  }
}
