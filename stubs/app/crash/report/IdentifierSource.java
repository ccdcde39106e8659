/* Stand-in for Crashlytics' CrashlyticsReport.Session.User (not on the class path), as IdentifierEncoder casts to it. */
package app.crash.report;

public abstract class IdentifierSource {
}
