/* Stand-in name for kotlin.Pair as Java code builds it: it holds the real Pair. */
package jb

class h(first: Any?, second: Any?) {
    @JvmField val pair = Pair(first, second)
}
