/* Stand-in for Firebase Sessions' RemoteSettingsFetcher settings URL (settingsUrl()): the Crashlytics settings endpoint for an app id and its build and display versions. */
package app.net

import android.net.Uri
import java.net.URL

class RemoteEndpoint(
  private val appId: String,
  private val buildVersion: String,
  private val displayVersion: String,
  private val baseUrl: String = "firebase-settings.crashlytics.com"
) {
  val url: URL
    get() = URL(
      Uri.Builder()
        .scheme("https")
        .authority(baseUrl)
        .appendPath("spi")
        .appendPath("v2")
        .appendPath("platforms")
        .appendPath("android")
        .appendPath("gmp")
        .appendPath(appId)
        .appendPath("settings")
        .appendQueryParameter("build_version", buildVersion)
        .appendQueryParameter("display_version", displayVersion)
        .build()
        .toString()
    )
}
