/* Stand-in for what a compose-ui DisposableEffect disposes when it leaves the composition (e.g. its DisposableSaveableStateRegistry). */
package platform

interface EffectOwner {
    fun dispose()
}
