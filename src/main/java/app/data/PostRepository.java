/*
 * Exposes a post's status, score and readiness, plus a suspending load.
 */
package app.data;

import hc.PostStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PostRepository {
    PostStatus getStatus();

    Double getScore();

    Boolean isReady();

    Object load(Continuation<? super Unit> continuation);
}
