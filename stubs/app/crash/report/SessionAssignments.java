/* Stand-in for Crashlytics' AutoValue RolloutsState (not on the class path): the rollout assignments it holds. */
package app.crash.report;

import java.util.List;

/**
 * Unlike the AutoValue class, this accepts a null list and compares by identity, not by content.
 */
public final class SessionAssignments extends Session {
    public final List<?> assignments;

    public SessionAssignments(List<?> assignments) {
        this.assignments = assignments;
    }
}
