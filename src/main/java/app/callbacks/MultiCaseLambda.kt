/*
 * Implements one-argument callbacks whose body is chosen by caseIndex, which is fixed when the
 * instance is built. Each branch casts receiver and the incoming value to the types it expects, so
 * pairing a case with the wrong objects throws ClassCastException when invoked. The branches are
 * independent: they fail pending requests, close storage connections, collect alignment lines,
 * provide inset rulers, apply layer and color settings, draw clipped layers, walk drag-and-drop
 * targets and dispatch events. Case 17 builds a further instance with the same case and receiver
 * to recurse, and no state is kept across calls beyond receiver.
 */
package app.callbacks

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.collection.ScatterSet
import androidx.collection.ScatterMap
import androidx.collection.ObjectList
import android.content.res.Resources
import android.graphics.Rect
import android.os.CancellationSignal
import animation.ColorVector
import app.account.IndexedCallback
import app.account.SwitchLambda
import app.input.DrawTarget
import app.input.InputNode
import canvas.CanvasStates
import channels.EventChannel
import collections.IdLookup
import androidx.compose.ui.graphics.colorspace.ColorSpace
import colorspace.ColorSpaces
import drawing.DrawingContext
import drawing.DrawingScope
import events.EventDispatcher
import events.EventPayload
import fileio.FileStoreSpec
import graphics.ColorFactory
import graphics.LayerScope
import graphics.LayerSpec
import insets.BasicRulerGroup
import insets.InsetsRulers
import java.io.File
import kotlin.jvm.internal.Lambda
import layers.RenderLayer
import node.AlignmentLines
import node.AlignmentLinesOwner
import node.MeasureSession
import node.NodeTraversal
import node.RulerScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import platform.EffectOwner
import platform.InsetsRulerNode
import platform.LayerDrawHost
import platform.NodeTracker
import platform.SemanticsDescriptions
import platform.SnapshotSignal
import androidx.compose.ui.semantics.SemanticsNode
import semantics.SemanticsOption
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticsWriters
import shadow.ShadowSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import storage.FailedState
import storage.FileStorageConnection
import storage.StoreSession
import theme.Elevations
import transform.TransformSpec
import transform.Transformable
import traversal.TraversalNode
import values.FloatSource
import androidx.compose.runtime.collection.MutableVector

// One lambda class shared by several callbacks; caseIndex selects the body.
class MultiCaseLambda (val receiver: Any, val caseIndex: Int) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Results differ per branch: Unit for side-effect cases, true for the collecting cases 4
        // and 24, a String for 5 to 7, other objects elsewhere. Any caseIndex outside 0 to 25,
        // negatives included, runs the event-dispatch branch at the bottom.
        when (caseIndex) {
            0 -> {
                // The cast is to non-null Throwable, so a null argument throws here; case 1
                // instead accepts null.
                val error = value as Throwable
                val viewModel = receiver as MarketplaceViewModel
                val pendingRequest = viewModel.pendingRequest
                if (pendingRequest != null) {
                    pendingRequest.fail(error)
                }
                // Cleared whether or not a request existed, so a second failure finds null and
                // does nothing.
                viewModel.pendingRequest = null
                return Unit
            }
            1 -> {
                val error = value as Throwable?
                val session = receiver as StoreSession
                // Only a non-null error records FailedState; a null value still reaches the close
                // below, so this branch also handles normal completion.
                if (error != null) {
                    session.state.set(FailedState(error))
                }
                // Checking isInitialized before reading value means a connection that was never
                // created is not created just to be closed.
                if (session.connection.isInitialized()) {
                    session.connection.value.close()
                }
                return Unit
            }
            2 -> {
                val file = value as File
                // A new connection is built for each file with the spec's owner; nothing is cached
                // here.
                return FileStorageConnection((receiver as FileStoreSpec).owner, file)
            }
            3 -> {
                val child = value as AlignmentLinesOwner
                val lines = receiver as AlignmentLines
                // A child whose placeOrder equals Int.MAX_VALUE contributes no lines at all.
                if (child.placeOrder() != Int.MAX_VALUE) {
                    // Dirty lines are recomputed by layoutChildren first, so the lineValues read
                    // below are current.
                    if (child.alignmentLines().dirty) {
                        child.layoutChildren()
                    }
                    for (entry in child.alignmentLines().lineValues.entries) {
                        lines.addLine(entry.key, entry.value, child.innerCoordinator())
                    }
                    // Walks outward through wrappedBy, starting from the coordinator that wraps
                    // the child's inner one, until reaching the owner's inner coordinator, adding
                    // every line each coordinator reports at its position there. The chain must
                    // reach that coordinator; a null wrappedBy on the way throws at !!.
                    var coordinator = child.innerCoordinator().wrappedBy!!
                    while (coordinator != (lines.owner as AlignmentLinesOwner).innerCoordinator()) {
                        for (line in lines.linesOf(coordinator).keys) {
                            lines.addLine(line, lines.positionOf(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                return Unit
            }
            4 -> {
                val node = value as TraversableNode
                (receiver as MutableVector<TraversableNode>).add(node)
                // Appends without checking for duplicates and always returns true.
                return true
            }
            5 -> {
                val other = value
                // Cases 5 to 7 share one rule: an element identical (===) to the collection itself
                // prints as "(this)", so a self-containing collection does not call its own
                // toString again; a null element prints "null".
                return if (other !== (receiver as ObjectList<*>)) other.toString() else "(this)"
            }
            6 -> {
                val other = value
                return if (other !== (receiver as ScatterSet<*>)) other.toString() else "(this)"
            }
            7 -> {
                val other = value
                return if (other !== (receiver as ScatterMap<*, *>)) other.toString() else "(this)"
            }
            8 -> {
                return (value as Transformable).applyTransform((receiver as TransformSpec).transform)
            }
            9 -> {
                val scope = value as RulerScope
                val hostView = (receiver as InsetsRulerNode).hostView
                // Nothing is provided unless at least one inset is tracked.
                if (hostView.insetsListener.trackedInsets.size() > 0) {
                    val packedSize = scope.coordinates().packedSize()
                    val insetsByGroup = hostView.insetsListener.insetsByGroup
                    // The packed size keeps width in the high 32 bits and height in the low 32;
                    // for example 0x0000043800000780 gives width 1080 and height 1920.
                    val width = (packedSize shr 32).toInt()
                    val height = (packedSize and 0xffffffffL).toInt()
                    for (group in InsetsRulers.groups) {
                        // Every group in InsetsRulers.groups needs an entry in insetsByGroup; a
                        // missing one throws at !!.
                        val insetsValues = insetsByGroup.get(group)!!
                        val basicGroup = group as BasicRulerGroup
                        InsetsRulers.provideRuler(scope, basicGroup.currentRuler, insetsValues.currentInsets, width, height)
                        // Source and target rulers are provided only while animating; current and
                        // maximum rulers are provided every time.
                        if (insetsValues.isAnimating.value) {
                            InsetsRulers.provideRuler(scope, insetsValues.sourceRuler, insetsValues.sourceInsets, width, height)
                            InsetsRulers.provideRuler(scope, insetsValues.targetRuler, insetsValues.targetInsets, width, height)
                        }
                        InsetsRulers.provideRuler(scope, basicGroup.maximumRuler, insetsValues.maximumInsets, width, height)
                    }
                    val cutoutStates = hostView.insetsListener.cutoutStates
                    if (cutoutStates.isNotEmpty()) {
                        val cutoutRulers = hostView.insetsListener.cutoutRulers
                        val states = cutoutStates.content
                        val count = cutoutStates.size
                        // Cutout states and cutoutRulers are paired by index, so both must line
                        // up; each state's Rect supplies the four sides to its rulers.
                        for (index in 0 until count) {
                            val cutoutState: State<Any?> = states[index] as MutableState<Any?>
                            val rulers = cutoutRulers.get(index)
                            val rect = cutoutState.value as Rect
                            scope.provide(rulers.left(), rect.left)
                            scope.provide(rulers.top(), rect.top)
                            scope.provide(rulers.right(), rect.right)
                            scope.provide(rulers.bottom(), rect.bottom)
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val entry = value as SemanticsNode
                // The lookup key is the semantics node's id, not the node itself.
                return (receiver as IdLookup).lookup(entry.id)
            }
            11 -> {
                return SemanticsDescriptions.describe(value as SemanticsNode, receiver as Resources)
            }
            12 -> {
                value as DisposableEffectScope
                // The value is only cast, not used; each call returns a new IndexedCallback bound
                // to the owner.
                return IndexedCallback(receiver as EffectOwner, 6)
            }
            13 -> {
                // compareAndSet from false to true lets only the first call offer to the channel;
                // while pending stays true later calls send nothing, so a burst collapses into one
                // signal.
                if (SnapshotSignal.pending.compareAndSet(false, true)) {
                    (receiver as EventChannel).offer(Unit)
                }
                return Unit
            }
            14 -> {
                val scope = value as DrawingScope
                val host = receiver as LayerDrawHost
                val canvas = scope.drawingContext().canvas()
                val drawBlock = host.drawBlock
                // Without a drawBlock nothing is drawn, though the canvas is still fetched.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, scope.drawingContext().layer as RenderLayer)
                }
                return Unit
            }
            15 -> {
                val node = value as InputNode
                val pendingState = node.pendingState
                // Any pending state is released and cleared before the node leaves the tracker.
                if (pendingState != null) {
                    node.release(pendingState)
                    node.pendingState = null
                }
                val tracker = receiver as NodeTracker
                val trackedNodes = tracker.trackedNodes
                val items = trackedNodes.content
                val count = trackedNodes.size
                var index = 0
                // Linear search using == finds the first match only; -1 marks not found, in which
                // case nothing is removed.
                while (true) {
                    if (index >= count) {
                        index = -1
                        break
                    }
                    if (items[index] == node) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    trackedNodes.removeAt(index)
                }
                // onAllReleased runs whenever the list is empty after this call, including when
                // the node was never tracked and the list was already empty.
                if (trackedNodes.size == 0) {
                    tracker.onAllReleased.invoke()
                }
                return Unit
            }
            16 -> {
                val components = value as ColorVector
                // Lightness and alpha are clamped to [0, 1], labA and labB to [-0.5, 0.5]; for
                // example (1.2, -0.7, 0.3, 1.5) becomes (1.0, -0.5, 0.3, 1.0). NaN fails both
                // comparisons and passes through unchanged.
                var lightness = components.lightness
                if (lightness < 0.0f) {
                    lightness = 0.0f
                }
                if (lightness > 1.0f) {
                    lightness = 1.0f
                }
                var labA = components.labA
                if (labA < -0.5f) {
                    labA = -0.5f
                }
                if (labA > 0.5f) {
                    labA = 0.5f
                }
                var labB = components.labB
                if (labB < -0.5f) {
                    labB = -0.5f
                }
                if (labB > 0.5f) {
                    labB = 0.5f
                }
                var alpha = components.alpha
                if (alpha < 0.0f) {
                    alpha = 0.0f
                }
                if (alpha > 1.0f) {
                    alpha = 1.0f
                }
                // The clamped color is built in labSpace, then converted to the color space given
                // as receiver.
                return ColorFactory.fromComponents(lightness, labA, labB, alpha, ColorSpaces.labSpace)
                    .convert(receiver as ColorSpace)
            }
            17 -> {
                val target = value as TraversalNode
                val action: TraverseDescendantsAction
                // Detached nodes have their whole subtree skipped.
                if (!target.node.isAttached) {
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    val pendingChild = target.pendingChild
                    if (pendingChild != null) {
                        // The pending child is visited by a fresh instance with the same case and
                        // event; only if that visit answers ContinueTraversal are its descendants
                        // walked with the same visitor, which repeats this for nested pending
                        // children.
                        val visitor = MultiCaseLambda(receiver as DragAndDropEvent, 17)
                        if (visitor.invoke(pendingChild) == TraverseDescendantsAction.ContinueTraversal) {
                            NodeTraversal.traverseDescendants(pendingChild, visitor)
                        }
                    }
                    // Both pending fields are cleared whether or not there was a pending child,
                    // and the traversal continues.
                    target.pendingChild = null
                    target.pendingTarget = null
                    action = TraverseDescendantsAction.ContinueTraversal
                }
                return action
            }
            18 -> {
                val session = value as MeasureSession
                (receiver as SwitchLambda).invoke(session)
                session.complete()
                return Unit
            }
            19 -> {
                val layer = value as LayerScope
                val shadow = receiver as ShadowSpec
                val elevation = Elevations.defaultElevation
                // Elevation is scaled by density: with density 2.0 and a default elevation of 4,
                // shadowElevation becomes 8.
                layer.shadowElevation = layer.graphicsDensity.density() * elevation
                layer.shape = shadow.shape
                layer.clip = shadow.clip
                layer.ambientShadowColor = shadow.ambientColor
                layer.spotShadowColor = shadow.spotColor
                return Unit
            }
            20 -> {
                val layer = value as LayerScope
                val spec = receiver as LayerSpec
                layer.scaleX = spec.scaleX
                layer.scaleY = spec.scaleY
                layer.alpha = spec.alpha
                layer.shadowElevation = spec.shadowElevation
                val rotationZ = spec.rotationZ
                // rotationZ, cameraDistance and compositingStrategy are written and flagged only
                // when they change, each setting its own bit in changedFlags; the other properties
                // are assigned every time without touching the flags.
                if (layer.rotationZ != rotationZ) {
                    layer.changedFlags = layer.changedFlags or 0x400
                    layer.rotationZ = rotationZ
                }
                val cameraDistance = spec.cameraDistance
                if (layer.cameraDistance != cameraDistance) {
                    layer.changedFlags = layer.changedFlags or 0x800
                    layer.cameraDistance = cameraDistance
                }
                layer.transformOrigin = spec.transformOrigin
                layer.shape = spec.shape
                layer.clip = spec.clip
                layer.ambientShadowColor = spec.ambientShadowColor
                layer.spotShadowColor = spec.spotShadowColor
                val compositingStrategy = spec.compositingStrategy
                if (layer.compositingStrategy != compositingStrategy) {
                    layer.changedFlags = layer.changedFlags or 0x80000
                    layer.compositingStrategy = compositingStrategy
                }
                return Unit
            }
            21 -> {
                // Only a non-null Throwable cancels the signal; null does nothing.
                if ((value as Throwable?) != null) {
                    (receiver as CancellationSignal).cancel()
                }
                return Unit
            }
            22 -> {
                SemanticsWriters.setValue(value as SemanticsPropertyReceiver, (receiver as SemanticsOption).value)
                return Unit
            }
            23 -> {
                SemanticsWriters.setText(value as SemanticsPropertyReceiver, receiver as String)
                return Unit
            }
            24 -> {
                (value as MutableList<Float>).add((receiver as FloatSource).invoke() as Float)
                return true
            }
            25 -> {
                val scope = value as DrawingScope
                val layer = receiver as RenderLayer
                val clipPath = layer.clipPath
                // The clip applies only when clipToOutline, outlineIsPath and a non-null clipPath
                // all hold; otherwise content is drawn unclipped.
                if (layer.clipToOutline && layer.outlineIsPath && clipPath != null) {
                    val context = scope.drawingContext()
                    val previousSize = context.size()
                    // Saving before clipping lets the finally block restore the canvas and the
                    // previous size even if drawContent throws.
                    context.canvas().save()
                    try {
                        ((context.transformTarget as DrawTarget).context as DrawingContext).canvas().clipPath(clipPath)
                        layer.drawContent(scope)
                    } finally {
                        CanvasStates.restoreAndResize(context, previousSize)
                    }
                } else {
                    layer.drawContent(scope)
                }
                return Unit
            }
            else -> {
                val event = value as EventPayload
                val dispatcher = receiver as EventDispatcher
                // The dispatcher handles the event first, then the optional onEvent receives the
                // same payload.
                dispatcher.handle(event)
                val onEvent = dispatcher.onEvent
                if (onEvent != null) {
                    onEvent.invoke(event)
                }
                return Unit
            }
        }
    }
}
