/* Stand-in for a back handler's registration targets (a library internal): the callbacks of an owner (a), else the dispatcher (b), whose b() holds its registered cancellables (c). */
package e

abstract class b_2 {
  abstract val a: MutableCollection<Any?>?
  abstract val b: Dispatcher?

  interface Dispatcher {
    fun b(): Registry
  }

  interface Registry {
    val c: MutableCollection<Any?>
  }
}
