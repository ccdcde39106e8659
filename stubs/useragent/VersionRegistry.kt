/* Stand-in for firebase-common's GlobalLibraryVersionRegistrar (not on the class path): the one registry of library versions, kept in instance. */
package useragent

class VersionRegistry(@Suppress("UNUSED_PARAMETER") marker: Int) {
    companion object {
        /**
         * Stays null until something sets it, unlike the real getInstance, which creates the
         * registry on first use.
         */
        @JvmStatic @Volatile var instance: VersionRegistry? = null
    }
}
