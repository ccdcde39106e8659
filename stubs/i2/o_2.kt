/*
 * Stand-in name for the merged function reference that Compose's baseline alignment lines are made
 * with (FirstBaseline merges with min, LastBaseline with max): kind 0 = min, kind 1 = max.
 */
package i2

class o_2(val kind: Int, val receiver: Any?) : (Int, Int) -> Int {
    override fun invoke(first: Int, second: Int): Int = if (kind == 0) minOf(first, second) else maxOf(first, second)
}
