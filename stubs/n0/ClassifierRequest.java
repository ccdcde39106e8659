/* Stand-in name for compose-foundation's text-classifier holder (TaskCoroutine kind 1, SuspendTask kind 6, a dead library variant): its context, mode, session (the cached classifier) and the mutex guarding it. */
package n0;

import android.content.Context;
import android.view.textclassifier.TextClassifier;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ClassifierRequest {
    public Context context;
    public ClassifierMode mode;
    public TextClassifier session;
    public final Mutex mutex = MutexKt.Mutex(false);

    public Mutex getMutex() {
        return mutex;
    }

    public TextClassifier getClassifier() {
        return session;
    }
}
