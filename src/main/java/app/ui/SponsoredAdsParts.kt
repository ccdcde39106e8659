package app.ui

/*
 * Names ListContentBuilder kind 0 (the sponsored-ads screen) uses for what the build holds under
 * other names: ScreenHeaderCard is ListingEditor kind 0 (the sponsor-request form card, same
 * fields); EventItemContent is ListItemContent2, whose kinds 3 and 2 are its sponsored-ad rows.
 */

typealias ScreenHeaderCard = ListingEditor

typealias EventItemContent = ListItemContent2
