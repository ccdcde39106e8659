/* Stand-in for androidx.activity's OnBackPressedCallback internals: its cancellables (a; androidx.activity.Cancellable is internal to activity, so c.BackCancellable); remove() cancels each of them. */
package c

abstract class BackCallback {
  @JvmField val a: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()

  fun remove() {
    a.forEach { (it as BackCancellable).cancel() }
  }
}

/* Stand-in for androidx.activity's Cancellable (internal to activity). */
interface BackCancellable {
  fun cancel()
}
