/*
 * Stand-in name for Compose foundation's TextFieldSelectionManager (internal to the library), as the
 * legacy text field's lambdas hold it (CoreTextFieldRootBox's restart lambda, ContentLambda branch 0,
 * and its content lambda, FieldContentLambda): the real manager, handed on whole in `real`.
 */
package selection;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class TextFieldState {
    public final TextFieldSelectionManager real;

    public TextFieldState(TextFieldSelectionManager real) {
        this.real = real;
    }
}
