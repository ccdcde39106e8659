/*
 * An UpdateCheckResult carrying a found update's version name, notes and download link.
 */
package app.ui

data class AvailableUpdate(
    val versionName: String,
    val notes: String,
    val downloadUrl: String,
) : UpdateCheckResult {
    override fun toString(): String =
        "Available(versionName=$versionName, notes=$notes, downloadUrl=$downloadUrl)"
}
