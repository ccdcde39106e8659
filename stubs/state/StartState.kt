/* Stand-in for an unidentified Compose runtime value that ActionRunner's variant-2 constructor takes and does not keep. */
package state

interface StartState
