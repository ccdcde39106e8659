/* Stand-in for an unidentified Compose runtime record pairing a value with the key it was seen under. */
package runtime

import channels.ItemKey

class QueuedAction(val value: Any?, val key: ItemKey)
