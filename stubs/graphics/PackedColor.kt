/* Stand-in name for Compose's Color as a boxed lambda parameter, its packed value in `value` (only the text context menu's icon bodies cast to it). */
package graphics

class PackedColor(@JvmField val value: Long)
