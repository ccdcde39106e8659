/*
 * Stand-in name for Compose foundation's LegacyTextFieldState (internal to the library), as the legacy
 * text field's content lambda reads it: wraps the real state and hands every read on to it. It is also
 * the EditingFieldState that the text-input focus effect (FirestoreTaskLambda kind 0) reads.
 */
package app.account;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function1;

public final class TextLayoutHolder extends EditingFieldState {
    public final LegacyTextFieldState real;

    public TextLayoutHolder(LegacyTextFieldState real) {
        this.real = real;
    }

    /** The handle state: ComposerConstants.None, Selection or Cursor. */
    public Object mode() {
        return real.getHandleState();
    }

    public coordinates.Coordinates layoutCoordinates() {
        LayoutCoordinates coordinates = real.getLayoutCoordinates();
        return coordinates == null ? null : new coordinates.Coordinates(coordinates);
    }

    @Override public boolean hasFocus() { return real.getHasFocus(); }
    @Override public Object getProcessor() { return real.getProcessor(); }
    @Override public Object getOnValueChange() { return real.getOnValueChange(); }
    @Override public Object getOnImeAction() { return real.getOnImeActionPerformed(); }

    private static Constructor<?> measurePolicy;

    /** CoreTextField's own measure policy over this state (a class of the library's that only it builds). */
    @SuppressWarnings("rawtypes")
    MeasurePolicy measurePolicy(Function1 onTextLayout, TextFieldValue value, OffsetMapping offsetMapping, Density density, int maxLines) {
        try {
            if (measurePolicy == null) {
                Constructor<?> constructor = Class.forName("androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$5$1$1$2")
                    .getDeclaredConstructor(LegacyTextFieldState.class, Function1.class, TextFieldValue.class, OffsetMapping.class, Density.class, int.class);
                constructor.setAccessible(true);
                measurePolicy = constructor;
            }
            return (MeasurePolicy) measurePolicy.newInstance(real, onTextLayout, value, offsetMapping, density, maxLines);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
