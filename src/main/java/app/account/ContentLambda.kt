/*
 * Routes one two-argument call to a branch chosen by kind. Every branch except 5 treats the first
 * argument as a Composer. Most of them forward the three stored values to a composable renderer,
 * while branches 1 and 8 build their own layout node. Branches 1, 8, 11 and the fallback check
 * composer.skipping against the changed flags in the second argument, and they either emit or skip
 * to the group's end. Branch 5 instead turns a float position into a scroll dispatch, and every
 * branch returns Unit.
 */
package app.account

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.WindowInsets
import androidx.lifecycle.LifecycleOwner
import android.content.Context
import composable.ComposableBodies
import composable.ComposableBody
import containers.Arrangements
import containers.BoxPolicies
import containers.ColumnPolicies
import effects.LifecycleEffects
import filledicons.FilledIcons
import gestures.ScrollLogic
import gestures.ScrollingScope
import graphics.Palette
import kotlin.jvm.internal.Ref
import layout.Positioning
import app.accessibility.ActionBar
import material.Bars
import app.accessibility.ListingDefaults
import material.Surfaces
import material.Texts
import material.Typography
import material.TypographyLocals
import node.NodeSetters
import outlinedicons.OutlinedIcons
import runtime.Composer
import runtime.ComposerHelpers
import selection.TextFieldState
import app.ui.cardColor
import app.ui.errorColor
import app.ui.renderAddPhotoButton
import app.ui.renderDetailPanel
import app.ui.renderInputField
import app.ui.renderSearchResults
import app.ui.renderTitledSection
import app.ui.secondaryTextColor
import social.DetailState
import social.ListContentLambda
import app.ui.SocialViewModel
import social.ValueLambda
import ui.Alignments
import ui.ModifierMaterializer
import ui.Modifiers

/**
 * One callable type serves several composable bodies and one scroll callback. kind picks the
 * branch in invoke, and first, second and third are cast to that branch's types, so a value built
 * for one branch fails with a cast error in another.
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Positional arguments arrive as content, modifier, trailing and are stored in the slots
     * branch 2 reads; flags is not used and kind is fixed at 2.
     */
    constructor(third: ComposableBody, first: Modifier, second: ComposableBody, flags: Int) :
        this(first, second, third, 2)

    /**
     * The caller picks kind directly and flags is dropped, so the caller must supply values of the
     * types the chosen branch casts to.
     */
    constructor(first: Any?, second: Any?, third: Function<*>, flags: Int, kind: Int) :
        this(first, second, third, kind)

    /**
     * This constructor always selects branch 3. The WindowInsets argument becomes second.
     */
    constructor(first: (Any?, Any?) -> Any?, third: ComposableBody, second: WindowInsets, flags: Int) :
        this(first, second, third, 3)

    /**
     * input is the Composer, except in branch 5 where it is the Float position. Only branches 1,
     * 8, 11 and the fallback read extra as changed flags; the delegating branches pass fixed flags
     * through ComposerHelpers.updateChangedFlags instead.
     */
    override fun invoke(input: Any?, extra: Any?): Any? {
        when (this.kind) {
            0 -> {
                val modifier = first as Modifier
                val state = second as TextFieldState
                val content = third as ComposableBody
                val composer = input as Composer
                // The renderer's result is discarded and control falls through to the final return
                // Unit.
                ContentRenderer.selectionContainer(
                    modifier, state, content, composer, ComposerHelpers.updateChangedFlags(385)
                )
            }

            1 -> {
                val modifier = first as Modifier
                val state = second as MutableState<Any?>
                val content = third as ComposableBody
                val composer = input as Composer
                val changed = extra as Int
                // The body runs when skipping returns true for bit 0 of changed and for whether
                // its low two bits differ from 2. Otherwise skipToGroupEnd keeps this group's
                // previous output.
                if (composer.skipping(changed and 1, (changed and 3) != 2)) {
                    // The callback is created only while the remembered slot still holds
                    // Composer.Empty. Later recompositions reuse the same StateLambda bound to the
                    // state seen on first composition.
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned === androidx.compose.runtime.Composer.Empty) {
                        onPositioned = StateLambda(3, state)
                        composer.updateRememberedValue(onPositioned)
                    }
                    // The modifier is wrapped so position changes reach the callback, and this
                    // wrapped modifier, not the raw one, is materialized for the node.
                    val positioned = Positioning.observe(modifier, onPositioned as (Any?) -> Any?)
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(positioned, composer)
                    val factory = NodeSetters.nodeFactory
                    // The node must be started before the setters below. When inserting, a new
                    // node is built from the factory; otherwise the existing node at this position
                    // is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Setters run in this fixed order after the node exists, with the key-hash
                    // update placed between the key hash and the modifier.
                    ComposerHelpers.set(measurePolicy, composer, NodeSetters.setMeasurePolicy)
                    ComposerHelpers.set(locals, composer, NodeSetters.setLocals)
                    ComposerHelpers.set(keyHash, composer, NodeSetters.setKeyHash)
                    ComposerHelpers.runUpdate(composer, NodeSetters.keyHashUpdate)
                    ComposerHelpers.set(materialized, composer, NodeSetters.setModifier)
                    // Children are emitted inside the box node with changed flags 0, and end(true)
                    // closes the node opened by startReusableNode.
                    content.invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val content = third as ComposableBody
                val modifier = first as Modifier
                val trailing = second as ComposableBody
                val composer = input as Composer
                ListingDefaults.AnchorBadgeLayout(
                    content, modifier, trailing, composer, ComposerHelpers.updateChangedFlags(391)
                )
            }

            3 -> {
                val title = first as (Any?, Any?) -> Any?
                val content = third as ComposableBody
                val insets = second as WindowInsets
                val composer = input as Composer
                // title is any two-argument function, and insets come from the second slot, which
                // is where the WindowInsets constructor stores them.
                Bars.topBar(title, content, insets, composer, ComposerHelpers.updateChangedFlags(1))
            }

            4 -> {
                val owner = first as LifecycleOwner
                val onEvent = second as (Any?) -> Any?
                val action = third as () -> Any?
                val composer = input as Composer
                // The owner, onEvent and action are passed unchanged to LifecycleEffects.observe.
                LifecycleEffects.observe(owner, onEvent, action, composer, ComposerHelpers.updateChangedFlags(1))
            }

            5 -> {
                // offsetRef holds the position already dispatched, so each call sends only the
                // difference from it.
                val offsetRef = first as Ref.FloatRef
                val logic = second as ScrollLogic
                val scrollingScope = third as ScrollingScope
                val floatValue = input as Float
                // For example, if offsetRef is 10 and input is 25, the difference 15 is reversed
                // when reverseIfNeeded applies and then converted to an offset.
                val delta = logic.toOffset(logic.reverseIfNeeded(floatValue - offsetRef.element))
                val owner = scrollingScope.logic
                // Only the amount the scroll owner reports as consumed is added back. If 12 of 15
                // is consumed, offsetRef becomes 22, and a later call at 25 dispatches the
                // remaining 3.
                val consumed = logic.reverseIfNeeded(
                    logic.toFloat(owner.dispatchScroll(owner.scrollSource, delta, 1))
                )
                offsetRef.element += consumed
            }

            6 -> {
                val viewModel = first as SocialViewModel
                val onSelect = second as (Any?) -> Any?
                val onOpen = third as (Any?) -> Any?
                val composer = input as Composer
                renderSearchResults(
                    viewModel, onSelect, onOpen, composer, ComposerHelpers.updateChangedFlags(1)
                )
            }

            7 -> {
                val viewModel = first as SocialViewModel
                val detail = second as DetailState
                val onAction = third as (Any?) -> Any?
                val composer = input as Composer
                renderDetailPanel(
                    viewModel, detail, onAction, composer, ComposerHelpers.updateChangedFlags(1)
                )
            }

            8 -> {
                val password = first as MutableState<Any?>
                val confirmation = second as MutableState<Any?>
                val viewModel = third as SocialViewModel
                val composer = input as Composer
                val changed = extra as Int
                // This uses the same skip check as branch 1; when it skips, none of the column,
                // the fields or the error text is emitted.
                if (composer.skipping(changed and 1, (changed and 3) != 2)) {
                    // The column is start-aligned with 10 of spacing between children, and its
                    // policy is built through the composer on every non-skipped pass.
                    val columnPolicy = ColumnPolicies.measurePolicy(
                        Arrangements.spacedBy(10), Alignments.start, composer, 6
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    // The column has no modifier of its own, so Modifiers.empty is materialized.
                    val materialized = ModifierMaterializer.materialize(Modifiers.empty, composer)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.set(columnPolicy, composer, NodeSetters.setMeasurePolicy)
                    ComposerHelpers.set(locals, composer, NodeSetters.setLocals)
                    ComposerHelpers.set(keyHash, composer, NodeSetters.setKeyHash)
                    ComposerHelpers.runUpdate(composer, NodeSetters.keyHashUpdate)
                    ComposerHelpers.set(materialized, composer, NodeSetters.setModifier)
                    // The color and the typography local are read once and shared by the
                    // description and the error text below.
                    val descriptionColor = secondaryTextColor
                    val typographyLocal = TypographyLocals.local
                    Texts.text(
                        "This removes your profile, your posts, your marketplace listings, and your notifications, and takes you out of every group and chat.",
                        null, descriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typographyLocal) as Typography).bodyStyle, composer, 390,
                        0, 131066
                    )
                    val passwordValue = password.value as String
                    // The password callback is rebuilt when composer.changed reports a different
                    // state object or the slot is empty, so it writes to the state passed in now.
                    val passwordChanged = composer.changed(password)
                    var onPasswordChange = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (passwordChanged || onPasswordChange === empty) {
                        onPasswordChange = ValueLambda(15, password)
                        composer.updateRememberedValue(onPasswordChange)
                    }
                    renderInputField(
                        passwordValue, onPasswordChange as (Any?) -> Any?, "Password",
                        FilledIcons.lockIcon(), true, composer, 24960, 0
                    )
                    val confirmationValue = confirmation.value as String
                    val confirmationChanged = composer.changed(confirmation)
                    var onConfirmationChange = composer.rememberedValue()
                    // This is the second remembered slot, read after the password one. The two
                    // rememberedValue reads must stay in this order so that each slot pairs with
                    // its own field.
                    if (confirmationChanged || onConfirmationChange === empty) {
                        onConfirmationChange = ValueLambda(16, confirmation)
                        composer.updateRememberedValue(onConfirmationChange)
                    }
                    renderInputField(
                        confirmationValue, onConfirmationChange as (Any?) -> Any?, "Type DELETE to confirm",
                        OutlinedIcons.warningIcon(), false, composer, 384, 16
                    )
                    val error = viewModel.errorMessage.value as String?
                    if (error == null) {
                        // Different replace-group keys separate the with-error and without-error
                        // shapes. Switching between them therefore replaces the group contents
                        // instead of misreading slots.
                        composer.startReplaceGroup(-819399559)
                    } else {
                        composer.startReplaceGroup(-819399558)
                        Texts.text(
                            error, null, errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(typographyLocal) as Typography).bodyStyle, composer, 384, 0, 131066
                        )
                    }
                    // This closes whichever replace group was started, and the end(true) after it
                    // closes the column node.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val context = first as Context
                val icon = second as ImageVector
                val onClick = third as (Any?) -> Any?
                val composer = input as Composer
                renderAddPhotoButton(
                    context, icon, onClick, composer, ComposerHelpers.updateChangedFlags(1)
                )
            }

            10 -> {
                val title = first as String
                val icon = second as ImageVector
                val content = third as ComposableBody
                val composer = input as Composer
                renderTitledSection(
                    title, icon, content, composer, ComposerHelpers.updateChangedFlags(391)
                )
            }

            11 -> {
                val icon = first as ImageVector
                val label = second as String
                val selected = third as String
                val composer = input as Composer
                val changed = extra as Int
                if (composer.skipping(changed and 1, (changed and 3) != 2)) {
                    // The tint is Palette.defaultTint only when selected equals this label, so
                    // only the action whose label matches is highlighted.
                    ActionBar.render(
                        icon, label, null,
                        if (selected == label) Palette.defaultTint else secondaryTextColor,
                        composer, 0, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // The fallback covers every kind not listed above, including negative values.
                val items = first as List<*>
                val countState = second as State<Any?>
                val selection = third as MutableState<Any?>
                val composer = input as Composer
                val changed = extra as Int
                if (composer.skipping(changed and 1, (changed and 3) != 2)) {
                    // The content is remembered under a fixed key and wraps items, countState and
                    // selection in a ListContentLambda of kind 8, drawn on a cardColor surface.
                    Surfaces.surface(
                        null, cardColor, 0L, 0.0f, null,
                        ComposableBodies.rememberBody(
                            -883334333, ListContentLambda(items, countState, selection, 8), composer
                        ),
                        composer, 196656
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        // This is reached by branches without an explicit return, such as the delegating ones and
        // the scroll branch.
        return Unit
    }
}
