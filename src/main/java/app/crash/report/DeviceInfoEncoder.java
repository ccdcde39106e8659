/*
 * Serializes a DeviceInfo as four keyed entries, platform, version, buildVersion and jailbroken,
 * in that order, each passed to the encoder context with its static key; with no instance state,
 * INSTANCE can be shared.
 */
package app.crash.report;

import java.io.IOException;

public final class DeviceInfoEncoder implements h9.d_2 {
   public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
   public static final h9.c_2 PLATFORM_KEY = h9.c_2.a("platform");
   public static final h9.c_2 VERSION_KEY = h9.c_2.a("version");
   public static final h9.c_2 BUILD_VERSION_KEY = h9.c_2.a("buildVersion");
   public static final h9.c_2 JAILBROKEN_KEY = h9.c_2.a("jailbroken");

   @Override
   public final void a(Object value, Object context) throws IOException {
      h9.e_2 encoderContext = (h9.e_2) context;
      // The value is cast to DeviceInfo, so any other DeviceSource throws ClassCastException.
      DeviceInfo info = (DeviceInfo) value;
      // A null value passes the cast above but fails here with a NullPointerException, before any
      // entry is written.
      encoderContext.b(PLATFORM_KEY, info.platform);
      encoderContext.f(VERSION_KEY, info.version);
      encoderContext.f(BUILD_VERSION_KEY, info.buildVersion);
      encoderContext.c(JAILBROKEN_KEY, info.jailbroken);
   }
}
