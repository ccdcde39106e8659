/* Stand-in name for androidx.activity's cancel action of a registered back callback: the callback leaves the registry it was added to, when there is one. */
package c

class p_2(private val registry: Any?, private val callback: BackCallback) : () -> Unit {
  override fun invoke() {
    (registry as MutableCollection<Any?>?)?.remove(callback)
  }
}
