/* Stand-in for an unidentified library counter of pending work (an AtomicInteger whose bits 27..30 hold a tag). */
package dispatch

import java.util.concurrent.atomic.AtomicInteger

class PendingCounter {
    private val count = AtomicInteger()
    fun get() = count.get()
    fun compareAndSet(expected: Int, update: Int) = count.compareAndSet(expected, update)
}
