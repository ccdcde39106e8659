/* Stand-in for an unidentified library task that ActionRunner's library variant 0 runs before counting down. */
package dispatch

interface WorkItem {
    fun perform()
}
