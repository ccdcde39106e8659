/* Stand-in name for Compose runtime's MutableIntState as a scroll position keeps its index and offset: current() is intValue. */
package runtime

interface IndexHolder {
    fun current(): Int
}
