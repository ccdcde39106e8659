/*
 * Lists the signed-in app's screens as an enum and names Home as the root that back actions return
 * to.
 */
package app.ui

/** The screens of the signed-in app, in the order ListingEditor's screen switch matches them. */
enum class AppScreen { Home, Editor, EntryDetail, Settings, Notifications, Marketplace, Sponsors, Help, Profile, ItemDetail, Admin }

/** The route the screens' back actions return to: Home. */
object ScreenRoute {
    @JvmField val Root = AppScreen.Home
}
