/*
 * Builds a popup menu whose anchor reacts to hover, clicks and expansion, and whose popup reacts
 * to accessibility state changes. buildModifier wraps one shared ClickState in the style, a hover
 * node, gesture and key handling, and semantics, so every route reads the same hoverState, onClick
 * and enabled values. Content is a restartable composable. It resolves defaulted parameters from
 * the default bit mask and keeps its per-call objects in remembered slots. It composes the popup
 * only while the expanded flag or the remembered flag's second value is true. When recomposition
 * is needed, the restart block calls Content again with the resolved values.
 */
package app.accessibility

import androidx.compose.ui.unit.Density
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.ScrollState
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.LifecycleOwner
import app.animation.MutableBoolean
import app.callbacks.ClickCallback
import app.callbacks.ClickHandler
import app.callbacks.ExpandToggle
import app.callbacks.ExpandedModifier
import app.callbacks.HoverNode
import app.composables.ComposableContent
import app.composables.rememberContent
import app.graphics.PackedLong
import app.input.Gestures
import app.insets.ViewHolder
import app.keys.KeyHandlers
import app.layout.rememberIconLayout
import app.lifecycle.LifecycleLocals
import app.observe.AccessibilityListener
import app.observe.observeLifecycle
import app.platform.AndroidLocals
import app.platform.PlatformLocals
import app.popup.PopupOptions
import app.popup.showPopup
import app.runtime.ComposeState
import app.runtime.Composer
import app.runtime.EmptySlot
import app.runtime.Marker
import app.runtime.MutableState2
import app.runtime.SimpleMutableState
import app.runtime.stateOf
import app.semantics.Semantics
import app.style.applyStyle
import app.tokens.MenuTokens

/**
 * hoverState and expandedState are state objects shared with the modifiers and popup built from
 * this configuration, and onClick is handed to ClickState.
 */
class AccessibilityAwareBox(
    val style: FocusRequester,
    val enabled: Boolean,
    val expandedState: MutableState2,
    val label: String,
    val hint: String,
    val description: String,
    val shape: SoftwareKeyboardController,
    val hoverState: MutableState2,
    val onClick: (Any?) -> Unit,
    val enterTransition: ComposeState,
    val exitTransition: ComposeState,
) {
    companion object {
        fun buildModifier(
            style: AccessibilityAwareBox,
            modifier: Modifier,
        ): Modifier {
            // The style is applied first, so the hover, gesture, key and semantics layers come
            // after it in the chain.
            val styleModifier = modifier.applyStyle(style.style)
            val modifier1 = styleModifier.then(HoverElement(HoverNode(6, style.hoverState)))
            // One ClickState is passed to the gesture handler, the expand toggle and the semantics
            // block, so all three act on the same state and enabled flag.
            val clickState = ClickState(
                style.hoverState,
                style.onClick,
                style.enabled
            )
            val clickHandler = ClickHandler(clickState, 6)
            // Gestures.attach starts from a bare Modifier. Its result is wrapped by key handling,
            // then by semantics, and the whole is appended to modifier1.
            return modifier1.then(
                Semantics.apply(
                    KeyHandlers.attach(
                        Gestures.attach(Modifier, clickState, clickHandler),
                        ExpandToggle(clickState, style.enabled, style.expandedState)
                    ),
                    ExpandedModifier(
                        style.enabled,
                        style.label,
                        style.hint,
                        style.description,
                        clickState,
                        style.shape
                    )
                )
            )
        }
    }

    fun Content(
        expandedElemState: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        contentColor: ScrollState,
        contentPadding: Boolean,
        textStyle: androidx.compose.ui.graphics.Shape,
        size: Long,
        paddingStart: Float,
        paddingEnd: Float,
        content: ComposableContent,
        b: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // startRestartGroup and endRestartGroup bracket the body so the runtime can re-run just
        // this Content call when what it read changes.
        b.startRestartGroup(-126848451)
        // These copies start as the caller's arguments and are overwritten only for parameters
        // flagged in default. The restart block passes the copies back, so a restart reuses the
        // values already resolved.
        var effectiveDefault = modifier
        var colorDefault = contentColor
        var animateDefault = contentPadding
        var textStyleDefault = textStyle
        var sizeDefault = size
        var startDefault = paddingStart
        var endDefault = paddingEnd
        // changed(expandedElemState) adds 4 when the flag differs from the last composition and 2
        // when it is the same. The constant is ORed in for the remaining parameters.
        val dirty = changed or (if (b.changed(expandedElemState)) 4 else 2) or 0x36c96580
        var dirty1 = changed1
        // content is compared here only when the caller gave no change state for it (both low bits
        // clear). The receiver is handled the same way below, using bits 16 and 32.
        if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (b.changedInstance(content)) 4 else 2)
        }
        if ((changed1 and 48) == 0) {
            dirty1 = dirty1 or (if (b.changed(this@AccessibilityAwareBox)) 32 else 16)
        }
        // The body runs when the force bit (dirty and 1) is set or when a parameter's bits differ
        // from the all-unchanged pattern. Otherwise the group is skipped and the previous output
        // stays.
        if (b.shouldExecute(
                dirty and 1,
                (dirty and 0x12492493) != 306783378 || (dirty1 and 19) != 18
            )
        ) {
            b.startDefaults()
            // On a restart (changed bit 1 set) with defaults still valid, defaults are not
            // recomputed, and the values passed back by the restart block are kept.
            if ((changed and 1) != 0 && !b.defaultsInvalid()) {
                b.skipToGroupEnd()
            } else {
                // A set bit of default (1 shl the parameter's position) asks for that parameter's
                // default; the others keep what the caller passed.
                if ((default and 8) != 0) colorDefault = rememberIconLayout(b)
                // For example, default = 40 (8 or 32) replaces only colorDefault and
                // textStyleDefault, while size, paddings, modifier and contentPadding stay as
                // passed.
                if ((default and 32) != 0) textStyleDefault = TextStyles.fromToken(MenuTokens.TextStyleToken, b)
                if ((default and 64) != 0) sizeDefault = Colors.fromToken(MenuTokens.ColorToken, b)
                if ((default and 128) != 0) startDefault = Paddings.Start
                if ((default and 256) != 0) endDefault = Paddings.End
                if ((default and 4) != 0) effectiveDefault = Modifier
                if ((default and 16) != 0) animateDefault = true
            }
            b.endDefaults()
            // Each rememberedValue and updateRememberedValue pair reads the next slot in call
            // order, so these blocks must keep their order across compositions. On the first pass
            // the slot is EmptySlot.Empty and a new object is stored.
            val hoverState = b.rememberedValue().let {
                if (it == EmptySlot.Empty) SimpleMutableState(Unit, Marker.Policy).also {
                    b.updateRememberedValue(it)
                } else it
            } as MutableState2
            val layoutHost = b.consume(PlatformLocals.LayoutHost) as Density
            // The inset offsets are read on every pass and are later compared to decide whether
            // the positioner is rebuilt.
            val expandedOffsets = ViewHolder.get(b).insets.current().offset
            // When expanded, a HoverNode over the local hoverState is remembered once and
            // scheduled as an effect. The empty group on the other branch keeps the slot layout of
            // the two branches apart.
            if (expandedElemState) {
                b.startReplaceableGroup(629991660)
                val expandAction = b.rememberedValue().let {
                    if (it == EmptySlot.Empty) HoverNode(5, hoverState).also {
                        b.updateRememberedValue(it)
                    } else it
                }
                Effects.schedule(expandAction as () -> Unit, b, 6)
                b.end(false)
            } else {
                b.startReplaceableGroup(630077189)
                b.end(false)
            }
            // suspended outlives recompositions. valueA is set to the expanded flag each pass, and
            // value is a second flag that is not written here.
            val suspended = b.rememberedValue().let {
                if (it == EmptySlot.Empty) MutableBoolean(false).also {
                    b.updateRememberedValue(it)
                } else it
            } as MutableBoolean
            suspended.valueA.value = expandedElemState
            // With both flags false nothing is composed, so the popup and its lifecycle observers
            // leave the composition.
            if (!(suspended.value.value as Boolean) && !(suspended.valueA.value as Boolean)) {
                b.startReplaceableGroup(631807237)
                b.end(false)
            } else {
                b.startReplaceableGroup(630396489)
                // offsetState starts at PackedLong.Default. It is shared by the OffsetUpdater
                // given to MenuPositioner and by MenuContent.
                val offsetState = b.rememberedValue().let {
                    if (it == EmptySlot.Empty) stateOf(PackedLong(PackedLong.Default)).also {
                        b.updateRememberedValue(it)
                    } else it
                } as MutableState2
                // The positioner is rebuilt when the density host or the inset offsets change.
                // Otherwise the remembered one is reused.
                val positionChanged = b.changed(layoutHost) or b.changed(expandedOffsets)
                val collapsedOffsets = b.rememberedValue().let {
                    if (positionChanged || it == EmptySlot.Empty) MenuPositioner(
                        layoutHost,
                        expandedOffsets,
                        hoverState,
                        OffsetUpdater(0, offsetState)
                    ).also {
                        b.updateRememberedValue(it)
                    } else it
                } as MenuPositioner
                // The values are read but not used here
                this.hoverState.value
                expandedState.value
                val accessibilityManager = (b.consume(AndroidLocals.Context) as Context)
                    .getSystemService("accessibility") as AccessibilityManager
                // The three changed(true) calls compare a constant, so after the first pass they
                // are false and the listener is kept. They still take change-tracking slots, so
                // removing them shifts later slots.
                val listenerChanged = b.changed(true) or b.changed(true) or b.changed(true)
                val midOffsets = b.rememberedValue().let {
                    if (listenerChanged || it == EmptySlot.Empty) AccessibilityListener().also {
                        b.updateRememberedValue(it)
                    } else it
                } as AccessibilityListener
                val lifecycleOwner = b.consume(LifecycleLocals.Owner) as LifecycleOwner
                // The observer callback is rebuilt when the listener or the manager instance
                // changes.
                val eventChanged = b.changed(midOffsets) or b.changedInstance(accessibilityManager)
                val endOffsets = b.rememberedValue().let {
                    if (eventChanged || it == EmptySlot.Empty) ExpandedModifier(
                        24,
                        midOffsets,
                        accessibilityManager
                    ).also {
                        b.updateRememberedValue(it)
                    } else it
                } as (Any?) -> Unit
                // The second callback follows the same rule. Both callbacks go to observeLifecycle
                // together with the lifecycle owner.
                val disposeChanged = b.changed(midOffsets) or b.changedInstance(accessibilityManager)
                val endOffsets1 = b.rememberedValue().let {
                    if (disposeChanged || it == EmptySlot.Empty) ClickCallback(
                        16,
                        midOffsets,
                        accessibilityManager
                    ).also {
                        b.updateRememberedValue(it)
                    } else it
                } as () -> Unit
                observeLifecycle(
                    lifecycleOwner,
                    endOffsets,
                    endOffsets1,
                    b,
                    0
                )
                // When the listener's value is false the flags are 393248, and when it is true
                // they are 393216. The two differ only in bit 32.
                val popupFlags = if (!(midOffsets.value as Boolean)) 393248 else 393216
                // The popup is positioned by collapsedOffsets and gets onClick. Its body is
                // MenuContent, which receives the resolved defaults, the shared suspended flag and
                // offsetState.
                showPopup(
                    collapsedOffsets,
                    onClick,
                    PopupOptions(popupFlags, true),
                    rememberContent(
                        2063119149,
                        MenuContent(
                            this@AccessibilityAwareBox,
                            effectiveDefault,
                            animateDefault,
                            suspended,
                            offsetState,
                            colorDefault,
                            textStyleDefault,
                            sizeDefault,
                            startDefault,
                            endDefault,
                            content
                        ),
                        b
                    ),
                    b,
                    3120,
                    0
                )
                b.end(false)
            }
        } else b.skipToGroupEnd()
        // When endRestartGroup returns a scope, its block re-invokes Content with the resolved
        // values and changed or 1. The next pass then takes the restart path at the defaults
        // check.
        b.endRestartGroup()?.block = { composer: Composer, _: Int ->
            this@AccessibilityAwareBox.Content(
                expandedElemState,
                onClick,
                effectiveDefault,
                colorDefault,
                animateDefault,
                textStyleDefault,
                sizeDefault,
                startDefault,
                endDefault,
                content,
                composer,
                changed or 1,
                changed1,
                default
            )
        }
    }
}
