package app.ui

/** The view model under the name some callers use. */
typealias MarketplaceViewModel = SocialViewModel
