/* Stand-in for the shadow elevation (in dp) that MultiCaseLambda's shadow layer block reads: none until it is set. */
package theme

object Elevations {
    @JvmField var defaultElevation: Float = 0f
}
