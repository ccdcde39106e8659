/* Stand-in for an unidentified library cancellation check (not on the class path): isCancelled tells whether the work was cancelled. */
package runtime

interface UiHost {
    fun isCancelled(): Boolean
}
