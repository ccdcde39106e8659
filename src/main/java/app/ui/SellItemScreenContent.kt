/*
 * Draws a sell-item form in two stages chosen by mode. Mode 0 passes a mode-1 copy of itself, with
 * the same state holders, as content to CardComponents.InfoCard, and mode 1 lays out the form in a
 * column. The text fields and pickers are bound to their MutableState holders through
 * FormStateSetter callbacks. Submitting runs SubmitListingAction over those holders plus headline,
 * subtitle and postalCode. Any listingError from the view model is shown after the submit control.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import android.content.Context
import app.accessibility.e6_2
import app.accessibility.m6_2
import app.accessibility.n6_2

class SellItemScreenContent(
    @JvmField val title: MutableState<Any?>,
    @JvmField val price: MutableState<Any?>,
    @JvmField val description: MutableState<Any?>,
    @JvmField val category: MutableState<Any?>,
    @JvmField val condition: MutableState<Any?>,
    @JvmField val context: Context,
    @JvmField val viewModel: SocialViewModel,
    @JvmField val headline: String,
    @JvmField val subtitle: String,
    @JvmField val postalCode: MutableState<Any?>,
    @JvmField val photoState: MutableState<Any?>,
    @JvmField val mode: Int
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (mode) {
            0 -> {
                val composer = p2 as t0.e0_2
                // p1 is not read in either mode. p2 must be a t0.e0_2 and p3 an Int, or the casts
                // throw.
                val changed = p3 as Int
                // As an example, changed = 16 gives (16 and 0x11) == 16, so the second argument is
                // false, while changed = 17 gives 17, so it is true.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    CardComponents.InfoCard(
                        null, 0, null,
                        e1.n_2.d(
                            -130383109,
                            SellItemScreenContent(title, price, description, category, condition, context, viewModel, headline, subtitle, postalCode, photoState, 1),
                            composer
                        ),
                        composer, 24960, 11
                    )
                } else {
                    // When the check fails, composer.R() runs and no card is drawn on this pass.
                    composer.R()
                }
                Unit
            }
            else -> {
                val composer = p2 as t0.e0_2
                val changed = p3 as Int
                // Mode 1 applies the same casts and the same check on the bits of changed as mode
                // 0.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Column layout node holding the form
                    val modifier = v.c_2.t(k1.n_2.b, 14)
                    val measurePolicy = v.t_2.a(v.j_2.g(10), k1.b_2.v, composer, 6)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = k1.a_2.c(modifier, composer)
                    val constructor = k2.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    t0.p_2.z(measurePolicy, composer, k2.f_2.f)
                    t0.p_2.z(localMap, composer, k2.f_2.e)
                    t0.p_2.z(compositeKeyHash, composer, k2.f_2.g)
                    t0.p_2.v(composer, k2.f_2.h)
                    t0.p_2.z(materialized, composer, k2.f_2.d)
                    e6_2.b(
                        "Sell Item", null, 0L, 0L, null, z2.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1572870, 0, 262078
                    )

                    // Each callback read from composer.L() is compared by identity with
                    // Composer.Empty. That match, or a change in the watched state holder, builds
                    // a new FormStateSetter and passes it to composer.g0; otherwise the stored
                    // callback is reused.
                    val empty: Any = Composer.Empty

                    // Title, price and description must hold Strings; a null or non-String value
                    // makes these casts throw.
                    val titleValue = this.title.value as String
                    val titleChanged = composer.f(this.title)
                    var onTitleChange = composer.L()
                    if (titleChanged || onTitleChange === empty) {
                        // Each holder gets its own setter kind: title 17, price 18, description
                        // 19, category 20, condition 21 and photo 22.
                        onTitleChange = FormStateSetter(17, this.title)
                        composer.g0(onTitleChange)
                    }
                    // Title and price pass a.a_2.C() as the fourth argument, while description
                    // passes ac.a_2.m().
                    ListingFormFields.TextInput(titleValue, onTitleChange as (Any?) -> Any?, "Title", a.a_2.C(), false, composer, 384, 16)

                    val priceValue = this.price.value as String
                    val priceChanged = composer.f(this.price)
                    var onPriceChange = composer.L()
                    if (priceChanged || onPriceChange === empty) {
                        onPriceChange = FormStateSetter(18, this.price)
                        composer.g0(onPriceChange)
                    }
                    ListingFormFields.TextInput(priceValue, onPriceChange as (Any?) -> Any?, "Price", a.a_2.C(), false, composer, 384, 16)

                    val descriptionValue = this.description.value as String
                    val descriptionChanged = composer.f(this.description)
                    var onDescriptionChange = composer.L()
                    if (descriptionChanged || onDescriptionChange === empty) {
                        onDescriptionChange = FormStateSetter(19, this.description)
                        composer.g0(onDescriptionChange)
                    }
                    ListingFormFields.TextInput(descriptionValue, onDescriptionChange as (Any?) -> Any?, "Description", ac.a_2.m(), false, composer, 384, 16)

                    // The options list every CategoryOption entry in declaration order, and the
                    // current choice is shown by its label. The category holder must hold a
                    // CategoryOption, not a String.
                    val categories = CategoryOption.entries.map { it.label }
                    val orEmpty = (this.category.value as CategoryOption).label
                    val categoryChanged = composer.f(this.category)
                    var onCategoryChange = composer.L()
                    if (categoryChanged || onCategoryChange === empty) {
                        onCategoryChange = FormStateSetter(20, this.category)
                        composer.g0(onCategoryChange)
                    }
                    ListingFormFields.OptionPicker("Category", categories, orEmpty, onCategoryChange as (Any?) -> Any?, composer, 6)

                    e6_2.b(
                        "Buyers see your city, never your address. We never ask for a postal code on a listing.",
                        null, ListingFormFields.HintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(n6_2.a) as m6_2).l, composer, 390, 0, 131066
                    )

                    // Conditions follow the same pattern as categories; the condition holder must
                    // hold a ConditionOption.
                    val conditions = ConditionOption.entries.map { it.label }
                    val selectedCondition = (this.condition.value as ConditionOption).label
                    val conditionChanged = composer.f(this.condition)
                    var onConditionChange = composer.L()
                    if (conditionChanged || onConditionChange === empty) {
                        onConditionChange = FormStateSetter(21, this.condition)
                        composer.g0(onConditionChange)
                    }
                    ListingFormFields.OptionPicker("Condition", conditions, selectedCondition, onConditionChange as (Any?) -> Any?, composer, 6)

                    // The photo holder may be null. Unlike the other fields, its setter is rebuilt
                    // only when the stored slot is Composer.Empty, not when photoState changes.
                    val photo = this.photoState.value as PhotoSelection?
                    var onPhotoChange = composer.L()
                    if (onPhotoChange === empty) {
                        onPhotoChange = FormStateSetter(22, this.photoState)
                        composer.g0(onPhotoChange)
                    }
                    ListingFormFields.PhotoPicker(this.context, "Choose Listing Photo", photo, onPhotoChange as (Any?) -> Any?, composer, 3120)

                    // A change in any of these nine inputs rebuilds SubmitListingAction. Kotlin's
                    // non-short-circuit `or` makes every check run on each pass. photoState is
                    // passed to the action but is not part of this check.
                    val submitChanged = composer.h(this.viewModel) or composer.f(this.title) or composer.f(this.description) or
                        composer.f(this.price) or composer.f(this.category) or composer.f(this.condition) or
                        composer.f(this.headline) or composer.f(this.subtitle) or composer.f(this.postalCode)
                    var onSubmit = composer.L()
                    if (submitChanged || onSubmit === empty) {
                        val submit = SubmitListingAction(
                            this.viewModel, this.headline, this.subtitle, this.title, this.description, this.price,
                            this.category, this.condition, this.postalCode, this.photoState
                        )
                        composer.g0(submit)
                        onSubmit = submit
                    }
                    // The stored submit action and CardComponents.SubmitButtonContent are both
                    // passed to q0.p4.b.
                    q0.p4.b(onSubmit as () -> Any?, null, false, null, null, null, null, null, CardComponents.SubmitButtonContent, composer, 805306368, 510)

                    // listingError is read on every pass, so setting or clearing it in the view
                    // model shows or removes the message after the submit control.
                    val error = this.viewModel.listingError.value
                    // Each branch passes its own key to composer.W, so the no-error and error
                    // branches use different keys, 1811384402 and 1811384403.
                    if (error == null) {
                        composer.W(1811384402)
                    } else {
                        composer.W(1811384403)
                        e6_2.b(
                            error, null, ListingFormFields.ErrorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 262138
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
        }
    }
}
