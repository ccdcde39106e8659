/* Stand-in for an unidentified library state whose finish() ends a move. */
package concurrency

interface MoveState {
    fun finish()
}
