/* Stand-in name for Compose's Constraints, whose packed value the real class keeps internal. */
package unit

class LayoutConstraints(@JvmField val value: Long)
