/* Stand-in for Crashlytics' CrashlyticsReport.Session.OperatingSystem (not on the class path), as DeviceInfoEncoder casts to it. */
package app.crash.report;

public abstract class DeviceSource {
}
