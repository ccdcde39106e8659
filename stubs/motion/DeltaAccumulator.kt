/* Stand-in for an unidentified Compose gesture holder of a delta not yet delivered. */
package motion

class DeltaAccumulator {
    var pendingDelta = 0f
}
