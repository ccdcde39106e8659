/* Stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.ProcessDetails (not on the class path), the type ProcessDetails extends. */
package app.crash.report;

public abstract class ProcessInfo {
}
