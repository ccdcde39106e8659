package app.ui

/** The name ProfileScreen and the sign-in form give [ActionHandler]: kind 9 ends the sign-in, 12 and 13 upload the cover and the avatar. */
typealias ViewModelCallback = ActionHandler
