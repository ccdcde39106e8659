/*
 * Stand-in name for compose-foundation's text-classification helpers that TaskCoroutine kind 1 copies (a dead
 * library variant): prepare() is the SDK check before a session (nothing to do here), newContextBuilder is
 * Android's TextClassificationContext.Builder.
 */
package m5;

import android.view.textclassifier.TextClassificationContext;

public final class SessionContextBuilder {
    public static void prepare() {
    }

    public static TextClassificationContext.Builder newContextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
