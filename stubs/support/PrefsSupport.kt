/* Stand-in for Firebase's heartbeat helper that reads a preference or its default. */
package support

import prefs.MutablePrefs
import prefs.PrefKey

object PrefsSupport {
    @JvmStatic fun getOrDefault(prefs: MutablePrefs, key: PrefKey, default: Any?): Any? = prefs.asMap()[key] ?: default
}
