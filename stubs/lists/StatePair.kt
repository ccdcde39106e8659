/* Stand-in name for the pair of int states that SwitchComposeLambda mode 26 saves: a kotlin Pair's two values as fields Java reads (entries.first, entries.second). */
package lists

class StatePair(first: runtime.ComposeState, second: runtime.ComposeState) {
    @JvmField val entries = Entries(first, second)

    class Entries(@JvmField val first: Any?, @JvmField val second: Any?)
}
