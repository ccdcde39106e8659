/* Stand-in name for compose-foundation's text-classifier holder (TaskCoroutine kind 1, a dead library variant): its context, mode and session. */
package n0;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class ClassifierRequest {
    public Context context;
    public ClassifierMode mode;
    public TextClassifier session;
}
