package app.ui

/** The colours the moderation cards pass as packed Color values (SponsoredAdScreen, KrewCardContent). */
object AppColors {
    /** An open report's status chip, the author action button. */
    @JvmField val accent: Long = AppTheme.accentColor
    /** A handled report's status chip. */
    @JvmField val neutral: Long = MutedTextColor.value.toLong()
    /** Handles and details. */
    @JvmField val muted: Long = MutedTextColor.value.toLong()
}

/** A user card's status chip when the user is in good standing. */
val AccentColor: Long = AppColors.accent

/** A user card's status chip otherwise, and its remove button. */
val MutedColor: Long = AppColors.muted

/** The @handle under a name. */
val SecondaryTextColor: Long = AppColors.muted
