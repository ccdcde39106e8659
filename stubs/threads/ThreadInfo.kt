/* Stand-in for Firebase Crashlytics' CrashlyticsWorkers (not on the class path), the holder of its thread checks: which thread the caller is on. */
package threads

object ThreadInfo
