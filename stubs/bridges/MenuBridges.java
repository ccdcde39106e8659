/*
 * Material3's and foundation's composables and internals that AccessibilityAwareBox's stand-ins reach and Kotlin
 * cannot call from outside (internal, or private with an access$ door): each hands on to the real one.
 */
package bridges;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuBridges {
    private MenuBridges() {}

    // The two composables are private to their files; their access$ doors are synthetic, so javac cannot name them.
    private static final java.lang.reflect.Method SOFT_KEYBOARD_LISTENER = method(
            androidx.compose.material3.ExposedDropdownMenu_androidKt.class, "access$SoftKeyboardListener",
            View.class, Density.class, Function0.class, Composer.class, int.class);
    private static final java.lang.reflect.Method OBSERVE_STATE = method(
            androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt.class, "access$ObserveState",
            LifecycleOwner.class, Function1.class, Function0.class, Composer.class, int.class, int.class);

    private static java.lang.reflect.Method method(Class<?> owner, String name, Class<?>... parameterTypes) {
        try {
            return owner.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void invoke(java.lang.reflect.Method method, Object... args) {
        try {
            method.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    /** rememberScrollState() with its initial value 0 taken as the default. */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** A shape token's value in the current MaterialTheme (material3's ShapeKeyTokens.value). */
    public static androidx.compose.ui.graphics.Shape shapeOf(Object token, Composer composer) {
        return androidx.compose.material3.ShapesKt.getValue((androidx.compose.material3.tokens.ShapeKeyTokens) token, composer, 6);
    }

    /** A colour token's value in the current MaterialTheme (material3's ColorSchemeKeyTokens.value), packed. */
    public static long colorOf(Object token, Composer composer) {
        return androidx.compose.material3.ColorSchemeKt.getValue((androidx.compose.material3.tokens.ColorSchemeKeyTokens) token, composer, 6);
    }

    /** Material3's MenuTokens.ContainerShape and ContainerColor. */
    public static Object menuContainerShape() {
        return androidx.compose.material3.tokens.MenuTokens.INSTANCE.getContainerShape();
    }

    public static Object menuContainerColor() {
        return androidx.compose.material3.tokens.MenuTokens.INSTANCE.getContainerColor();
    }

    /** Material3's SoftKeyboardListener on the composition's view and density: onChange runs when the keyboard shows or hides. */
    public static void softKeyboardListener(Function0<Unit> onChange, Composer composer, int changed) {
        View view = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
        Density density = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        // The caller's changed flags are not passed on: 0 marks every argument as unknown, so the
        // listener compares them with their last values itself.
        invoke(SOFT_KEYBOARD_LISTENER, view, density, onChange, composer, 0);
    }

    /** Material3's ObserveState: onEvent for each lifecycle event of owner, onDispose when it leaves the composition. */
    public static void observeState(LifecycleOwner owner, Function1<? super androidx.lifecycle.Lifecycle.Event, Unit> onEvent,
                                    Function0<Unit> onDispose, Composer composer, int changed, int defaults) {
        invoke(OBSERVE_STATE, owner, onEvent, onDispose, composer, changed, defaults);
    }

    /** Compose ui's Popup(positionProvider, onDismissRequest, properties, content). */
    public static void popup(androidx.compose.ui.window.PopupPositionProvider provider, Function0<Unit> onDismissRequest,
                             androidx.compose.ui.window.PopupProperties properties, Function2<? super Composer, ? super Integer, Unit> content,
                             Composer composer, int changed, int defaults) {
        androidx.compose.ui.window.AndroidPopup_androidKt.Popup(provider, onDismissRequest, properties, content, composer, changed, defaults);
    }

    /** Material3's calculateTransformOrigin: where the menu grows from, given the anchor's and the menu's bounds. */
    public static long transformOrigin(androidx.compose.ui.unit.IntRect anchorBounds, androidx.compose.ui.unit.IntRect menuBounds) {
        return androidx.compose.material3.MenuKt.calculateTransformOrigin(anchorBounds, menuBounds);
    }

    /** foundation-layout's WindowInsetsHolder.current(): the composition's view's insets holder. */
    public static androidx.compose.foundation.layout.WindowInsetsHolder windowInsetsHolder(Composer composer) {
        return androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0);
    }

    /** The insets an AndroidWindowInsets holds now (its insets state, read in composition). */
    public static androidx.core.graphics.Insets insetsOf(androidx.compose.foundation.layout.WindowInsets insets) {
        return ((androidx.compose.foundation.layout.AndroidWindowInsets) insets).getInsets$foundation_layout_release();
    }
}
