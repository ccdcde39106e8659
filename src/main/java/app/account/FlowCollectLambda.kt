/*
 * Provides several flow collectors chosen by kind, each folding emitted values into state held in
 * arg1 and arg2. Most branches consume user interaction events: some keep a list of active
 * interactions and derive flags, a pressed state or a focused state from it. One feeds presses and
 * highlight interactions into a ripple node, and another shifts press positions by an offset
 * before passing them downstream. The remaining branches stop collection by throwing
 * FlowAbortedException when a predicate decides, or animate or snap an offset.
 */
package app.account

import androidx.compose.runtime.MutableState
import animation.AnimatedValue
import animation.AnimationUtils
import animation.EasingCurves
import animation.LayerFadeIn
import animation.TweenAnimationSpec
import flowcontrol.FlowAbortedException
import geometry.PackedOffset
import interaction.DragAborted
import interaction.DragBegin
import interaction.DragEnd
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEnd
import interaction.HoverStart
import interaction.PressAborted
import interaction.PressEnd
import interaction.PressEvent
import interaction.PressStart
import interaction.UserInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import layers.HighlightLayer
import lists.GrowableList
import material.AlphaSource
import material.PressAwareNode
import motion.OffsetAnimationJob
import nodes.NodeInvalidation
import pointer.PressOffsetState
import ripple.RippleEffectNode
import ripple.RippleSpecs

/**
 * The meaning and type of arg1 and arg2 change with kind, and each branch casts them itself.
 */
class FlowCollectLambda(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : FlowCollector<Any?> {
    /**
     * Any kind outside 0..6 reaches the last branch, which tracks focus.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as UserInteraction
                val flagsHolder = arg2 as InteractionFlags
                val interactions = arg1 as GrowableList
                // Start events are added; each end or abort removes the start object it
                // references.
                if (interaction is HoverStart || interaction is FocusGained || interaction is PressStart) {
                    interactions.add(interaction)
                } else if (interaction is HoverEnd) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusLost) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressEnd) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressAborted) {
                    interactions.remove(interaction.press)
                }

                val state = interactions.content
                val count = interactions.size
                var newFlags = 0
                // The flags are rebuilt from the whole list each time: focus sets 1, hover 2 and
                // press 4, so a held hover plus a held press gives 6.
                for (i in 0 until count) {
                    val held = state[i] as UserInteraction
                    if (held is HoverStart) {
                        newFlags = newFlags or 2
                    } else if (held is FocusGained) {
                        newFlags = newFlags or 1
                    } else if (held is PressStart) {
                        newFlags = newFlags or 4
                    }
                }
                flagsHolder.flagsState.update(newFlags)
            }

            1 -> {
                // Passes each value downstream while the predicate holds; the first false aborts
                // collection with this collector as the owner, so the failing value is not
                // emitted.
                val shouldContinue = arg1 as suspend (Any?) -> Any?
                if (shouldContinue(value) as Boolean) {
                    (arg2 as FlowCollector<Any?>).emit(value)
                } else {
                    throw FlowAbortedException(this)
                }
            }

            2 -> {
                // Stores the first value the predicate accepts into the ref and aborts, so later
                // values are never received.
                val shouldStop = arg1 as suspend (Any?) -> Any?
                val shouldStopResult = shouldStop(value) as Boolean
                if (shouldStopResult) {
                    (arg2 as Ref.ObjectRef<Any?>).element = value
                    throw FlowAbortedException(this)
                }
            }

            3 -> {
                // An offset is two floats packed into a Long; masking with 0x7fffffff7fffffff
                // clears the sign bit of each half before the comparison with the constant.
                val target = (value as PackedOffset).packed
                val animation = arg1 as AnimatedValue
                val current = (animation.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL
                // animate only when both offsets are specified and the vertical position changes
                if (current != 9205357640488583168L &&
                    (0x7fffffff7fffffffL and target) != 9205357640488583168L &&
                    Float.fromBits(((animation.currentValue() as PackedOffset).packed and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (arg2 as CoroutineScope).launch(block = OffsetAnimationJob(animation, target, null))
                } else {
                    // Otherwise the animation jumps straight to the target without launching a
                    // job.
                    animation.snapTo(PackedOffset(target))
                }
            }

            4 -> {
                val themeState = value as UserInteraction
                val node = arg1 as RippleEffectNode
                // Press events go to the ripple right away when the node has a valid size;
                // otherwise they are queued in pendingPresses.
                if (themeState is PressEvent) {
                    if (node.hasValidSize) {
                        node.addPress(themeState)
                    } else {
                        node.pendingPresses.add(themeState)
                    }
                } else {
                    val scope = arg2 as CoroutineScope
                    var themeStateInfo = node.highlightLayer
                    // The highlight layer is created on the first non-press interaction, with its
                    // alpha animation starting at 0, and a redraw is requested.
                    if (themeStateInfo == null) {
                        val bounded = node.bounded
                        val alphaSource = node.alphaSource
                        themeStateInfo = HighlightLayer()
                        themeStateInfo.bounded = bounded
                        themeStateInfo.alphaSource = alphaSource
                        themeStateInfo.alphaAnimation = AnimationUtils.createAnimatable(0.0f)
                        themeStateInfo.interactions = ArrayList<Any?>()
                        NodeInvalidation.requestRedraw(node)
                        node.highlightLayer = themeStateInfo
                    }

                    // An interaction that is not listed below returns before any comparison, which
                    // leaves the layer untouched.
                    val activitiesArray = themeStateInfo.interactions as ArrayList<Any?>
                    when (themeState) {
                        is HoverStart -> activitiesArray.add(themeState)
                        is HoverEnd -> activitiesArray.remove(themeState.enter)
                        is FocusGained -> activitiesArray.add(themeState)
                        is FocusLost -> activitiesArray.remove(themeState.focus)
                        is DragBegin -> activitiesArray.add(themeState)
                        is DragEnd -> activitiesArray.remove(themeState.start)
                        is DragAborted -> activitiesArray.remove(themeState.start)
                        else -> return
                    }
                    // The most recent interaction still in the list decides the highlight: after
                    // hover then focus, focus wins until it ends, then hover applies again.
                    val newState = activitiesArray.lastOrNull() as UserInteraction?
                    if (themeStateInfo.currentInteraction != newState) {
                        // A new interaction fades in to its own alpha (hover 0.08, focus 0.1, drag
                        // 0.16); an empty list fades out with a spec picked from the interaction
                        // being left.
                        if (newState != null) {
                            (themeStateInfo.alphaSource as AlphaSource).invoke()
                            val alpha = when (newState) {
                                is HoverStart -> 0.08f
                                is FocusGained -> 0.1f
                                is DragBegin -> 0.16f
                                else -> 0.0f
                            }
                            val spec = when (newState) {
                                is HoverStart -> RippleSpecs.defaultTween
                                is FocusGained -> TweenAnimationSpec(45, EasingCurves.DEFAULT)
                                is DragBegin -> TweenAnimationSpec(45, EasingCurves.DEFAULT)
                                else -> RippleSpecs.defaultTween
                            }
                            scope.launch(block = LayerFadeIn(themeStateInfo, alpha, spec, null))
                        } else {
                            val previous = themeStateInfo.currentInteraction as UserInteraction?
                            val spec = when (previous) {
                                is HoverStart -> RippleSpecs.defaultTween
                                is FocusGained -> RippleSpecs.defaultTween
                                is DragBegin -> TweenAnimationSpec(150, EasingCurves.DEFAULT)
                                else -> RippleSpecs.defaultTween
                            }
                            scope.launch(block = CoroutineBlock(themeStateInfo, spec, null, 24))
                        }
                        // currentInteraction changes only when the top interaction changes, so
                        // repeating the same top interaction launches nothing.
                        themeStateInfo.currentInteraction = newState
                    }
                }
            }

            5 -> {
                val interaction = value as UserInteraction
                val pressCount = arg1 as Ref.IntRef
                when (interaction) {
                    is PressStart -> pressCount.element += 1
                    is PressEnd -> pressCount.element -= 1
                    is PressAborted -> pressCount.element -= 1
                    else -> Unit
                }
                // The node counts as pressed while starts outnumber ends and aborts: two starts
                // and one end leave a count of 1.
                val pressed = pressCount.element > 0
                val node = arg2 as PressAwareNode
                // The node is updated only when its pressed state actually changes.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    NodeInvalidation.requestUpdate(node)
                }
            }

            6 -> {
                val offsetState = arg2 as PressOffsetState
                val pressMap = offsetState.pressMap
                val downstream = arg1 as FlowCollector<Any?>
                val interaction = value as UserInteraction

                // shift press positions by the offset and keep the pairing for release/cancel
                val shifted: UserInteraction = when (interaction) {
                    is PressStart -> {
                        // The shifted press is stored under the original press, so a later end or
                        // abort that references the original can be rewritten to reference the
                        // shifted one.
                        val newPosition = PackedOffset.add(interaction.position, offsetState.offset)
                        val shiftedPress = PressStart(newPosition)
                        pressMap[interaction] = shiftedPress
                        shiftedPress
                    }
                    is PressAborted -> {
                        // When no mapping exists, the end or abort passes through unchanged.
                        val shiftedPress = pressMap.remove(interaction.press) as PressStart?
                        shiftedPress?.let { PressAborted(it) } ?: interaction
                    }
                    is PressEnd -> {
                        val shiftedPress = pressMap.remove(interaction.press) as PressStart?
                        shiftedPress?.let { PressEnd(it) } ?: interaction
                    }
                    else -> interaction
                }
                downstream.emit(shifted)
            }

            else -> {
                val activity = value as UserInteraction
                // Tracks held focus events; the state is true while at least one FocusGained has
                // not yet been removed by its FocusLost.
                val activities = arg1 as ArrayList<Any?>
                when (activity) {
                    is FocusGained -> activities.add(activity)
                    is FocusLost -> activities.remove(activity.focus)
                    else -> Unit
                }
                (arg2 as MutableState<Any?>).value = !activities.isEmpty()
            }
        }
    }
}
