/* Stand-in name for Material3's MappedInteractionSource (internal) as FlowCollectLambda kind 6 reads it: the presses it mapped (original to shifted) and the offset, a packed Offset, by which it shifts them. */
package pointer

interface PressOffsetState {
    val pressMap: MutableMap<Any?, Any?>
    val offset: Long
}
