/*
 * Stand-in name for Compose foundation's SelectionContainer around a body (ContentLambda branch 0, which nothing builds),
 * and for CoreTextField's SelectionToolbarAndHandles and TextFieldCursorHandle, as the legacy text field's content
 * lambda (FieldContentLambda) calls them: the library's own composables.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void selectionContainer(Modifier modifier, Object state, Object content, Composer composer, int changed) {
        // state is ignored and changed goes on as 0, so the public SelectionContainer keeps its
        // own selection.
        androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(modifier, (Function2) content, composer, 0, 0);
    }

    private static java.lang.reflect.Method selectionToolbarAndHandles;

    /** CoreTextField's SelectionToolbarAndHandles(manager, show), private to the library's file, so reached by reflection. */
    public static void selectionHandles(selection.TextFieldState manager, boolean show, Composer composer, int changed) {
        try {
            if (selectionToolbarAndHandles == null) {
                java.lang.reflect.Method method = androidx.compose.foundation.text.CoreTextFieldKt.class.getDeclaredMethod("SelectionToolbarAndHandles",
                    androidx.compose.foundation.text.selection.TextFieldSelectionManager.class, boolean.class, Composer.class, int.class);
                method.setAccessible(true);
                selectionToolbarAndHandles = method;
            }
            selectionToolbarAndHandles.invoke(null, manager.real, show, composer, changed);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            // A checked exception from the call comes out wrapped in IllegalStateException, where
            // a direct call would rethrow it as it is.
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CoreTextField's TextFieldCursorHandle(manager). */
    public static void cursorHandle(selection.TextFieldState manager, Composer composer, int changed) {
        androidx.compose.foundation.text.CoreTextFieldKt.TextFieldCursorHandle(manager.real, composer, changed);
    }
}
