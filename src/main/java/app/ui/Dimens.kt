package app.ui

/** Sizes in dp that the cards share. */
object Dimens {
    /** The corners of an ad's logo and a listing's picture: the theme's small spacing, as the notice banner's. */
    @JvmField val cornerRadius: Float = AppTheme.spaceSmall
}
