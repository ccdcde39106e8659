/* Stand-in for Firebase Sessions' SessionEvents (not on the class path): encoder is its SESSION_EVENT_ENCODER, a JSON DataEncoder. No ObjectEncoder is registered (the payload type declares no fields here), so encode fails with the SDK's "Couldn't find encoder" error. */
package session

import encoding.DataEncoder

object SessionEvents {
    @JvmField val encoder = DataEncoder(emptyMap())
}
