/* Stand-in for Compose foundation's bring-into-view animation state (its target scroll delta). */
package motion

class ScrollAnimation {
    var target: Float = 0f
}
