/* Stand-in for Crashlytics' CrashlyticsReport.Session.Event.RolloutsState (not on the class path), as AssignmentsEncoder casts to it. */
package app.crash.report;

public abstract class Session {
}
