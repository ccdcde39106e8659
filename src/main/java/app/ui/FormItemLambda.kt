/*
 * Builds the bodies of marketplace form cards, chosen by kind. Kinds 0 and 1 draw the Create Group
 * and Create Event cards, each nesting a second FormItemLambda of kind 4 or 3. That nested lambda
 * draws the card's two text fields and its submit button. Kind 2 draws the postal code section:
 * lookup, reset, error, radius or hint, and privacy text. primaryText and secondaryText are the
 * two text states each form edits. Every handler built from them is reused across calls and
 * rebuilt only when an input it captures is reported changed.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import android.content.Context

/**
 * primaryText and secondaryText mean different things per kind. For kind 2 they are the postal
 * code and radius, for kind 3 the title and location, and for kind 4 and above the group name and
 * description.
 */
class FormItemLambda(
    @JvmField val kind: Int,
    @JvmField val primaryText: MutableState<Any?>,
    @JvmField val secondaryText: MutableState<Any?>,
    @JvmField val viewModel: MarketplaceViewModel
) : yb.f_2 {

    /**
     * Always yields kind 2, the postal code section.
     */
    constructor(
        viewModel: MarketplaceViewModel,
        primaryText: MutableState<Any?>,
        secondaryText: MutableState<Any?>
    ) : this(2, primaryText, secondaryText, viewModel)

    /**
     * Every branch checks changedArg the same way. composer.O gets c and 1, plus whether bits 0
     * and 4 differ from 0 and 1, so the second argument is false for c = 16 and true for c = 0 or
     * 17. When O returns false, the branch only calls composer.R().
     */
    override fun a(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val composer = composerArg as t0.e0_2
                val c = changedArg as Int
                if (composer.O(c and 1, (c and 0x11) != 16)) {
                    // The nested lambda has kind 4, which falls into the else branch and draws the
                    // group name and description fields. The event card below nests kind 3
                    // instead.
                    ScreenContentRenderer.FormCard(
                        "Create Group", l7.b_2.t(),
                        e1.n_2.d(1272683218, FormItemLambda(4, primaryText, secondaryText, viewModel), composer),
                        composer, 390
                    )
                } else {
                    composer.R()
                }
                Unit
            }
            1 -> {
                val itemScope = scope as LazyItemScope
                val composer = composerArg as t0.e0_2
                val c = changedArg as Int
                if (composer.O(c and 1, (c and 0x11) != 16)) {
                    ScreenContentRenderer.FormCard(
                        "Create Event", ac.a_2.n(),
                        e1.n_2.d(-1683520655, FormItemLambda(3, primaryText, secondaryText, viewModel), composer),
                        composer, 390
                    )
                } else {
                    composer.R()
                }
                Unit
            }
            2 -> {
                val itemScope = scope as LazyItemScope
                val composer = composerArg as t0.e0_2
                val c = changedArg as Int
                val changed = (c and 0x11) != 16
                val forceBit = c and 1
                if (composer.O(forceBit, changed)) {
                    // This Context is not used for drawing. It only goes into the lookup action
                    // and is one of that action's change inputs.
                    val context = composer.j(l2.l0_2.b) as Context
                    val spacing = 8f
                    // Column wrapping the whole postal code section
                    val columnPolicy = v.t_2.a(v.j_2.g(spacing), k1.b_2.v, composer, 6)
                    // Each of the three layout nodes here follows the same sequence. First a
                    // policy, composer.T's hash, composer.l() and a modifier are gathered, and Z
                    // is called. Then composer.S picks k(createNode) or j0(). Finally the values
                    // go through the shared k2.f_2 setters in the order policy, locals, hash,
                    // modifier.
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val modifier = k1.n_2.b
                    val columnModifier = k1.a_2.c(modifier, composer)
                    val createNode = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = k2.f_2.f
                    t0.p_2.z(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = k2.f_2.e
                    t0.p_2.z(columnLocals, composer, setLocals)
                    val setHash = k2.f_2.g
                    t0.p_2.z(columnHash, composer, setHash)
                    val applyHash = k2.f_2.h
                    t0.p_2.v(composer, applyHash)
                    val setModifier = k2.f_2.d
                    t0.p_2.z(columnModifier, composer, setModifier)
                    // Row holding the postal code field
                    val verticalAlignment: Alignment.Vertical = k1.b_2.t
                    val fieldRowPolicy = v.n1_2.a(v.j_2.a, verticalAlignment, composer, 48)
                    val fieldRowHash = composer.T.hashCode()
                    val fieldRowLocals = composer.l()
                    val fieldRowModifier = k1.a_2.c(modifier, composer)
                    composer.Z()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(fieldRowPolicy, composer, setMeasurePolicy)
                    t0.p_2.z(fieldRowLocals, composer, setLocals)
                    // Unlike the column, both rows pass the hash setter and applyHash together to
                    // one v.g_2.d call, instead of separate z and v calls.
                    v.g_2.d(fieldRowHash, composer, setHash, composer, applyHash)
                    t0.p_2.z(fieldRowModifier, composer, setModifier)
                    val postalState = primaryText
                    val postal = postalState.value as String
                    val postalChanged = composer.f(postalState)
                    var onPostalChange = composer.L()
                    val empty = Composer.Empty
                    // The handler is rebuilt only when postalState is reported changed or the slot
                    // read back is Composer.Empty, as on the first pass. In either case the new
                    // handler is passed to g0; otherwise the earlier one is reused.
                    if (postalChanged || onPostalChange === empty) {
                        // c0.s_2 is the type TextChangeHandler aliases, built here with code 29
                        // for the postal field.
                        onPostalChange = c0.s_2(29, postalState)
                        composer.g0(onPostalChange)
                    }
                    ScreenContentRenderer.FormTextField(
                        postal, onPostalChange as yb.c_2<*, *>, "Postal code for distance search",
                        sa.a0_2.z(), false, composer, 384, 16
                    )
                    // Matches the field row's node sequence, so the lookup row built next follows
                    // the field row inside the column.
                    composer.p(true)
                    // Row holding the lookup buttons
                    val buttonRowPolicy = v.n1_2.a(v.j_2.g(spacing), verticalAlignment, composer, 54)
                    val buttonRowHash = composer.T.hashCode()
                    val buttonRowLocals = composer.l()
                    val buttonRowModifier = k1.a_2.c(modifier, composer)
                    composer.Z()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(buttonRowPolicy, composer, setMeasurePolicy)
                    t0.p_2.z(buttonRowLocals, composer, setLocals)
                    v.g_2.d(buttonRowHash, composer, setHash, composer, applyHash)
                    t0.p_2.z(buttonRowModifier, composer, setModifier)
                    val loading = viewModel.locationLoading
                    val longitude = viewModel.longitude
                    val latitude = viewModel.latitude
                    // Lookup is enabled only when locationLoading is false and gc.g_2.t0 returns
                    // false for the current postal text. If either is true, the button is
                    // disabled.
                    val canLookup = !loading.value && !gc.g_2.t0(postalState.value as String)
                    // The checks are joined with or rather than ||, so all three run on every
                    // pass, even when an earlier one is already true.
                    val lookupChanged = composer.h(viewModel) or composer.h(context) or composer.f(postalState)
                    var onLookup = composer.L()
                    if (lookupChanged || onLookup === empty) {
                        // The lookup action captures the postalState object itself, along with the
                        // view model and Context, which is why all three are compared before the
                        // action is reused.
                        onLookup = dispatch.ActionRunner(viewModel, context, postalState, 10)
                        composer.g0(onLookup)
                    }
                    q0.p4.b(
                        onLookup as yb.a_2<*>, null, canLookup, null, null, null, null, null,
                        e1.n_2.d(1892974158, ViewModelContent(viewModel, 7), composer), composer, 805306368, 506
                    )
                    // The reset button appears only when both latitude and longitude are non-null.
                    // If either is null, the else branch calls W with another key and draws
                    // nothing.
                    val currentLatitude = latitude.value
                    val radiusState = secondaryText
                    if (currentLatitude != null && longitude.value != null) {
                        // Each branch of a conditional in this section passes its own key to W and
                        // is followed by one p(false), so the drawn and empty cases never share a
                        // key.
                        composer.W(790860031)
                        val resetChanged = composer.f(postalState) or composer.f(radiusState) or composer.h(viewModel)
                        var onReset = composer.L()
                        if (resetChanged || onReset === empty) {
                            // The reset action is FormSubmitAction code 0 and captures both the
                            // postal and radius states, so a change to either one rebuilds it.
                            onReset = FormSubmitAction(0, postalState, radiusState, viewModel)
                            composer.g0(onReset)
                        }
                        q0.p4.g(
                            onReset as yb.a_2<*>, null, false, null, null, null, null,
                            ListComposables.locationActionButton, composer, 805306368, 510
                        )
                    } else {
                        composer.W(743491876)
                    }
                    // This p(false) ends the reset conditional, and the p(true) after it matches
                    // the button row's node sequence.
                    composer.p(false)
                    composer.p(true)
                    // The error is read once. When it is null nothing is drawn; any other value is
                    // drawn as text in ScreenContentRenderer.errorColor.
                    val error = viewModel.locationError.value
                    if (error == null) {
                        composer.W(-420204944)
                        composer.p(false)
                    } else {
                        composer.W(-420204943)
                        q0.e6_2.b(
                            error, null, ScreenContentRenderer.errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(q0.n6_2.a) as app.accessibility.m6_2).l, composer, 384, 0, 131066
                        )
                        composer.p(false)
                    }
                    // Latitude and longitude are read again here rather than reusing
                    // currentLatitude. When both are non-null, the radius controls from
                    // StateContent(19, radiusState) are laid out with 6f spacing; otherwise a
                    // muted hint asks for a postal code.
                    if (latitude.value != null && longitude.value != null) {
                        composer.W(-420030847)
                        v.c_2.a(
                            null, v.j_2.g(6f), null, null, 0, 0,
                            e1.n_2.d(1355214403, StateContent(19, radiusState), composer), composer, 1572912
                        )
                        composer.p(false)
                    } else {
                        composer.W(-419311771)
                        q0.e6_2.b(
                            "Add a postal code to sort and filter by distance.", null, ScreenContentRenderer.mutedColor,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(q0.n6_2.a) as app.accessibility.m6_2).l, composer, 390, 0, 131066
                        )
                        composer.p(false)
                    }
                    // The privacy note is drawn on every pass, whatever the location state.
                    q0.e6_2.b(
                        "Your postal code stays private. It only measures distance, and is never shown to sellers or attached to anything you post.",
                        null, ScreenContentRenderer.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(q0.n6_2.a) as app.accessibility.m6_2).l, composer, 390, 0, 131066
                    )
                    // Matches the column's node sequence, the outermost of the three.
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
            3 -> {
                val cardScope = scope as ColumnScope
                val composer = composerArg as t0.e0_2
                val c = changedArg as Int
                // Uses the same handler pattern as the postal field: each text handler is rebuilt
                // only when its own state is reported changed or the slot is Composer.Empty.
                if (composer.O(c and 1, (c and 0x11) != 16)) {
                    val titleState = primaryText
                    val title = titleState.value as String
                    val titleChanged = composer.f(titleState)
                    var onTitleChange = composer.L()
                    val empty = Composer.Empty
                    if (titleChanged || onTitleChange === empty) {
                        // TextChangeHandler codes 1 and 2 serve the title and location fields; the
                        // group form uses 13 and 14.
                        onTitleChange = TextChangeHandler(1, titleState)
                        composer.g0(onTitleChange)
                    }
                    ScreenContentRenderer.FormTextField(
                        title, onTitleChange as yb.c_2<*, *>, "Title", ac.a_2.n(), false, composer, 384, 16
                    )
                    val locationState = secondaryText
                    val location = locationState.value as String
                    val locationChanged = composer.f(locationState)
                    var onLocationChange = composer.L()
                    if (locationChanged || onLocationChange === empty) {
                        onLocationChange = TextChangeHandler(2, locationState)
                        composer.g0(onLocationChange)
                    }
                    ScreenContentRenderer.FormTextField(
                        location, onLocationChange as yb.c_2<*, *>, "Location", sa.a0_2.z(), false, composer, 384, 16
                    )
                    // The submit action captures the view model and both text states, so a change
                    // to any of them rebuilds it, and or keeps all three checks running.
                    val submitChanged = composer.h(viewModel) or composer.f(titleState) or composer.f(locationState)
                    var onSubmit = composer.L()
                    if (submitChanged || onSubmit === empty) {
                        // Code 1 is used for the event form's button, code 2 for the group form's
                        // button, and code 0 for the postal reset.
                        onSubmit = FormSubmitAction(1, titleState, locationState, viewModel)
                        composer.g0(onSubmit)
                    }
                    q0.p4.b(
                        onSubmit as yb.a_2<*>, null, false, null, null, null, null, null,
                        ListComposables.createEventButton, composer, 805306368, 510
                    )
                } else {
                    composer.R()
                }
                Unit
            }
            else -> {
                // Reached for kind 4, which the Create Group card nests, and for any other kind
                // not matched above.
                val cardScope = scope as ColumnScope
                val composer = composerArg as t0.e0_2
                val c = changedArg as Int
                if (composer.O(c and 1, (c and 0x11) != 16)) {
                    val nameState = primaryText
                    val name = nameState.value as String
                    val nameChanged = composer.f(nameState)
                    var onNameChange = composer.L()
                    val empty = Composer.Empty
                    if (nameChanged || onNameChange === empty) {
                        onNameChange = TextChangeHandler(13, nameState)
                        composer.g0(onNameChange)
                    }
                    ScreenContentRenderer.FormTextField(
                        name, onNameChange as yb.c_2<*, *>, "Group name", l7.b_2.t(), false, composer, 384, 16
                    )
                    val descriptionState = secondaryText
                    val description = descriptionState.value as String
                    val descriptionChanged = composer.f(descriptionState)
                    var onDescriptionChange = composer.L()
                    if (descriptionChanged || onDescriptionChange === empty) {
                        onDescriptionChange = TextChangeHandler(14, descriptionState)
                        composer.g0(onDescriptionChange)
                    }
                    ScreenContentRenderer.FormTextField(
                        description, onDescriptionChange as yb.c_2<*, *>, "Description", ac.a_2.m(), false,
                        composer, 384, 16
                    )
                    val submitChanged = composer.h(viewModel) or composer.f(nameState) or composer.f(descriptionState)
                    var onSubmit = composer.L()
                    if (submitChanged || onSubmit === empty) {
                        onSubmit = FormSubmitAction(2, nameState, descriptionState, viewModel)
                        composer.g0(onSubmit)
                    }
                    q0.p4.b(
                        onSubmit as yb.a_2<*>, null, false, null, null, null, null, null,
                        ListComposables.createGroupButton, composer, 805306368, 510
                    )
                } else {
                    composer.R()
                }
                Unit
            }
        }
    }
}

/** The form fields' onValueChange under the name this file builds it with. */
typealias TextChangeHandler = c0.s_2
