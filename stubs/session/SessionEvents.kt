/* Stand-in for Firebase Sessions' SessionEvents (not on the class path): encoder is its SESSION_EVENT_ENCODER, a JSON DataEncoder. */
package session

import encoding.DataEncoder

object SessionEvents {
    @JvmField val encoder = DataEncoder(emptyMap())
}
