package app.ui

import android.content.Context
import androidx.compose.ui.graphics.vector.ImageVector

/** The sell form's name for [ValueSetter]: kinds 17 to 22 set its title, price, description, category, condition and photo. */
typealias FormStateSetter = ValueSetter

/** The sell form's name for a picked photo. */
typealias PhotoSelection = PickedImage

/** The sell form's fields as it calls them, (…, composer, changed). */
object ListingFormFields {
    /** The hint under the category. */
    @JvmField val HintColor: Long = MutedTextColor.value.toLong()

    /** The listing's error under the button. */
    @JvmField val ErrorColor: Long = errorColor

    /** A text field with its label and icon: [renderInputField]. */
    @JvmStatic fun TextInput(
        value: String, onChange: (Any?) -> Any?, label: String, icon: ImageVector, secure: Boolean,
        composer: Any?, changed: Int, default: Int,
    ) = renderInputField(value, onChange, label, icon, secure, composer, changed, default)

    /** A field showing the [selected] label that opens a menu of [options]; the picked label goes to [onChange]. */
    @JvmStatic fun OptionPicker(label: String, options: List<String>, selected: String, onChange: (Any?) -> Any?, composer: Any?, changed: Int) =
        runComposable(composer, 0) { DropdownField(label, options, selected) { onChange(it) } }

    /** A button that opens the system photo picker ([renderImagePicker]); the picked photo goes to [onChange]. */
    @JvmStatic fun PhotoPicker(context: Context, label: String, photo: PhotoSelection?, onChange: (Any?) -> Any?, composer: Any?, changed: Int) =
        runComposable(composer, 0) { renderImagePicker(context, label, photo) { onChange(it) } }
}
