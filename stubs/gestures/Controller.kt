/*
 * Stand-in names for a frame-driven gesture animation's owner (a library internal): its running
 * job, stepped once a frame (CancelableJob.update), and the channel of requests that start it.
 */
package gestures

import kotlinx.coroutines.channels.ReceiveChannel

interface Controller {
    val job: Any?
    val requests: ReceiveChannel<Any?>?
}

interface CancelableJob {
    fun update()
}
