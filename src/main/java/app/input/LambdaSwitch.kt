/*
 * Packs many small zero-argument actions into one lambda class. `kind` picks the action, and
 * `state` is the single object that action works on, cast to whatever type that kind expects.
 * Actions range from looking up input services and releasing file registrations to marking layout
 * state for recomposition and remeasurement, and computing the current window size. Results are
 * either a value or `Unit`. Passing a `state` of the wrong type for its `kind` fails with
 * `ClassCastException`, and any kind above 17 runs the final redraw-trigger branch.
 */
package app.input

import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.collection.MutableVector
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import concurrency.MoveState
import geometry.MemberIcons
import java.io.File
import layout.LayoutStateHolder
import platform.UiHost
import platform.WindowSizeInfo
import screen.NavIcons
import transition.SelectionBase
import units.LayoutHost

class LambdaSwitch(
    val state: Any?,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), functions.ClickCallback {
    override fun invoke(): Any? {
        when (kind) {
            // Reads the `input_method` system service through the controller's view context.
            0 -> return (state as InputMethodController).view.let { (it as View).context.getSystemService("input_method") } as InputMethodManager
            // Passing `false` creates the connection in non-full-editor mode.
            1 -> return BaseInputConnection((state as InputSession).view, false)
            2 -> return (state as transport.SessionComponents).scope as concurrency.TaskScope
            3 -> return (state as providers.ValueProvider).provide()
            4 -> {
                // The path is removed while holding the lock that `FileDataStore` exposes, so this
                // removal is serialized with other code that holds that lock.
                val lock = datastore.FileDataStore.activeFilesLock
                val file = state as File
                synchronized(lock) {
                    datastore.FileDataStore.activeFiles.remove(file.absolutePath)
                }
                return Unit
            }
            5 -> {
                (state as MoveState).finish()
                return Unit
            }
            6 -> {
                val nodeState = state as layout.SlotNodeState
                // The composition is deactivated only when `active` is false. An active node, or a
                // null composition, leaves everything as it is.
                if (!(nodeState.active.value as Boolean)) {
                    nodeState.composition?.deactivate()
                    return Unit
                }
                return Unit
            }
            7 -> {
                // Work happens only when the phase's current index differs from the root's child
                // count. In that case every stored slot state is forced to recompose, and the root
                // is then remeasured.
                val phase = (state as LayoutStateHolder).requireState()
                val slotTable = phase.root
                val childCount = ((slotTable.childList() as collection.ListView).vector as MutableVector<*>).size
                if (phase.currentIndex != childCount) {
                    // flag every stored slot state for recomposition
                    val nodeStates = phase.nodeStates
                    val values = nodeStates.values
                    val metadata = nodeStates.metadata
                    // Metadata words are scanned from group 0 through `size - 2`. With fewer than
                    // two words, the scan is skipped entirely.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // the group holds at least one occupied slot
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // This gives 8 slots for groups before the last one and 7 for the
                                // last. For example, with lastGroup 3 and group 1, `(1-3).inv()`
                                // is 1, and shifting right by 31 gives 0, so there are 8 slots.
                                // For group 3, `0.inv()` is -1, and shifting right by 31 gives 1,
                                // so there are 7 slots.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // Each byte of the word is one slot's control byte, and a
                                    // value below 128 marks a stored entry whose value is then
                                    // flagged.
                                    if ((word and 0xffL) < 128L) {
                                        (values[(group shl 3) + slot] as layout.SlotNodeState).forceRecompose = true
                                    }
                                    // Shifting by 8 brings the next slot's control byte into the
                                    // low bits.
                                    word = word shr 8
                                }
                                // Only the last group has fewer than 8 slots, so this ends the
                                // scan after it.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // A lookahead root gets a lookahead remeasure, and any other root gets a
                    // normal one. Either request is skipped if one is already pending.
                    if (slotTable.lookaheadRoot != null) {
                        if (!slotTable.layoutDelegate.lookaheadMeasurePending) {
                            node.UiNode.requestLookaheadRemeasure(slotTable, false, 7)
                        }
                    } else if (!slotTable.isMeasurePending()) {
                        node.UiNode.requestRemeasure(slotTable, false, 7)
                    }
                }
                return Unit
            }
            8 -> {
                val file = (state as files.FileProducer).invoke() as File
                // The extension must be exactly `preferences_pb`; any other name throws before the
                // absolute file is returned.
                if (file.extension != "preferences_pb") {
                    throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
                }
                return file.absoluteFile
            }
            9 -> {
                val delegate = (state as node.UiNode).layoutDelegate
                // Both the measure delegate and, if present, the lookahead delegate have their
                // children marked dirty.
                delegate.measureDelegate.childrenDirty = true
                delegate.lookaheadDelegate?.childrenDirty = true
                return Unit
            }
            10 -> {
                val popupPositionProvider = state as popup.PopupHost
                // The result is true only when the parent coordinates exist and are attached, and
                // the popup content size is known.
                val coordinates = popup.PopupHost.parentCoordinatesOf(popupPositionProvider)?.let { if (it.isAttached()) it else null }
                return coordinates != null && popupPositionProvider.getPopupContentSize_bOM6tXw() != null
            }
            11 -> {
                concurrency.Scopes.cancel((state as platform.ScopeOwner).scope, null)
                return Unit
            }
            12 -> return Unit
            13 -> {
                val androidComposeView = (state as platform.ViewWindowInfo).view
                if (units.IntSizes.equal(0L, 0L)) {
                    val context = androidComposeView.context
                    var baseContext: Context? = context
                    // walk the wrapper chain up to an activity, input method service or application
                    while (true) {
                        if (baseContext is ContextWrapper) {
                            if (baseContext is Activity || (baseContext is InputMethodService || baseContext is Application)) {
                                break
                            }
                            val wrapper = baseContext
                            // A wrapper with a null base context ends the walk with null, and so
                            // does any context that is not a `ContextWrapper`.
                            if (wrapper.baseContext != null) {
                                baseContext = wrapper.baseContext
                                continue
                            }
                        }
                        baseContext = null
                        break
                    }
                    if (baseContext != null) {
                        val defaults = window.MetricsDefaults.current
                        val wrapper = baseContext as ContextWrapper
                        val sdk = Build.VERSION.SDK_INT
                        // The window metrics implementation is picked by API level: 34 and up, 30
                        // to 33, and older.
                        val windowMetrics = (if (sdk >= 34) windowmetrics.MetricsApi34.instance else if (sdk >= 30) windowmetrics.MetricsApi30.instance else windowmetrics.MetricsLegacy.instance)
                            .computeCurrent(wrapper, defaults.config)
                        val width = windowMetrics.bounds().width()
                        // Width goes into the high 32 bits and height into the low 32 bits. For
                        // example, 1080×2400 becomes `(1080 shl 32) or 2400`.
                        val sizePx = (0xffffffffL and windowMetrics.bounds().height().toLong()) or (width.toLong() shl 32)
                        val sizeDp = NavIcons.densityOf(baseContext).pxSizeToDp(MemberIcons.toSize(sizePx))
                        return WindowSizeInfo(sizePx, sizeDp)
                    }
                    // With no activity, input method service or application found, the size comes
                    // from the configuration's dp dimensions converted to pixels.
                    val configuration = context.resources.configuration
                    val density: LayoutHost = NavIcons.densityOf(context)
                    val sizeDp = dimensions.SizePacking.pack(configuration.screenWidthDp, configuration.screenHeightDp)
                    val sizePx = density.dpSizeToPx(sizeDp)
                    // The dp-to-px result holds two float bit patterns. Each half is decoded and
                    // truncated to an int, so 411.7 becomes 411, and the two ints are repacked
                    // with width high and height low.
                    val width = Float.fromBits((sizePx shr 32).toInt()).toInt()
                    val packedPx = (Float.fromBits((sizePx and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or (width.toLong() shl 32)
                    return WindowSizeInfo(packedPx, sizeDp)
                }
                val sizeDp = NavIcons.densityOf(androidComposeView.context).pxSizeToDp(MemberIcons.toSize(0L))
                return WindowSizeInfo(0L, sizeDp)
            }
            14 -> {
                val store = (state as UiHost).owner.valuesStore as managed.ManagedValuesStore
                // A disposed store is left alone. A store already marked entered triggers
                // `Errors.fail` before `enter` runs, and the flag is set only after `enter`.
                if (!store.disposed) {
                    if (store.entered) {
                        diagnostics.Errors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
                return Unit
            }
            15 -> {
                val selectionBase = state as SelectionBase
                // The result is true only when both the current and the target state are
                // `PostExit`.
                return selectionBase.currentState() == EnterExitState.PostExit &&
                        selectionBase.targetState.value === EnterExitState.PostExit
            }
            16 -> {
                (state as modifiers.UpdatableNode).invalidate()
                return Unit
            }
            17 -> {
                val dispatcher = state as positioning.PositionDispatcher
                // The pending task is cleared before dispatch begins.
                dispatcher.pendingTask = null
                Trace.beginSection("OnPositionedDispatch")
                // The trace section is closed in `finally`, so it ends even if dispatch throws.
                try {
                    dispatcher.dispatch()
                    return Unit
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                (state as invalidation.RedrawTrigger).trigger.value = Unit
                return Unit
            }
        }
    }
}
