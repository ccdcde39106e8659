/* Stand-in for a compose-ui session that its block runs in and that is completed after the block returns. */
package node

interface MeasureSession {
    fun complete()
}
