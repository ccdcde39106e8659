/* Stand-in name for androidx.activity's OnBackPressedCancellable: cancel runs the cancel action and leaves the callback's cancellables. */
package c

class o_2(private val callback: BackCallback, private val cancelAction: () -> Unit) : BackCancellable {
  override fun cancel() {
    cancelAction()
    callback.a.remove(this)
  }
}
