/* Stand-in name for the person a detail panel shows (renderDetailPanel's subject): the app's user profile. */
package social

typealias DetailState = app.ui.UserProfile
