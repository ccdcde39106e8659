/* Stand-in name for foundation's IntervalList.Interval (startIndex a, value c whose item content is c.c), as MultiModeLambda's dead library variant reads it. */
package y

class i_2(@JvmField val a: Int, @JvmField val c: Item) {
    class Item(@JvmField val c: Any?)
}
