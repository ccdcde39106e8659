/* Stand-in for an unidentified Compose runtime key type (a scope recorded against changed values). */
package channels

open class ItemKey
