package app.ui

/** The view model under the name some callers use. */
typealias MarketplaceViewModel = SocialViewModel

/** [SocialViewModel.isAdmin] as the callers that use this name call it, as a function. */
fun MarketplaceViewModel.isAdmin(): Boolean = isAdmin
