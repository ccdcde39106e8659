/* Stand-in for kotlinx.coroutines' StartedWhileSubscribed (private to kotlinx): its two timeouts, its commands the real SharingStarted.WhileSubscribed's. */
package lc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/**
 * Equality is identity here; kotlinx compares the two timeouts.
 */
class StartedWhileSubscribed(val stopTimeout: Long, val replayExpiration: Long) : SharingStarted {
  private val real = SharingStarted.WhileSubscribed(stopTimeout, replayExpiration)

  override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = real.command(subscriptionCount)
}
