/* Stand-in for Crashlytics' AutoValue Session.OperatingSystem (not on the class path): the four fields DeviceInfoEncoder writes. */
package app.crash.report;

public final class DeviceInfo extends DeviceSource {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public DeviceInfo(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
