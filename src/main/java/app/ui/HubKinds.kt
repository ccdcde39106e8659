/*
 * Declares the enums and small state types the screens share. Most enums pair a constant with the
 * string stored for it, and the typealiases let each screen use its own name for the same type.
 * The UiResult family lets one state field hold the update check's idle, checking and up-to-date
 * results, starting from UpdateIdle through Default.
 */
package app.ui

// The app's enums, written from their callers; value is the string stored in Firestore.

enum class Badge(val value: String) {
    /**
     * label is the constant's name, so Admin is shown as "Admin" but stored as "admin".
     */
    Admin("admin"),
    Verified("verified"),
    ;

    /** The badge's name as its chip shows it. */
    @JvmField val label: String = name
}

/** The post card's name for a user's badge. */
typealias UserBadge = Badge

/** The role chips' name for a user's badge (ToggleRoleAction). */
typealias ProfileRole = Badge

/** The profile screen's name for a user's badge. */
typealias UserRole = Badge

/** A group's privacy, from HubGroup.isPublic, with the label the group card shows. */
enum class GroupPrivacy(val label: String) {
    /**
     * GroupPrivacy keeps no separate stored string; each label is the same text as the constant's
     * name.
     */
    Public("Public"),
    Private("Private"),
}

/**
 * Unlike most enums here, ChatType carries no stored string.
 */
enum class ChatType {
    Master,
    Regional,
    Group,
    Direct,
}

typealias ChatScope = ChatType

enum class OfferStatus(val value: String) {
    /**
     * label is the name, so PendingPayment is shown as "PendingPayment" while its stored value is
     * "pendingPayment".
     */
    PendingPayment("pendingPayment"),
    Active("active"),
    Paused("paused"),
    ;

    /** The status as the ad card shows it. */
    val label: String get() = name
}

typealias AdStatus = OfferStatus

enum class ReportStatus(val value: String) {
    Open("open"),
    Reviewed("reviewed"),
    Dismissed("dismissed"),
    /** A moderator acted on the reported author (ModerationAction kind 0: a ban). */
    Actioned("actioned"),
}

typealias ModerationStatus = ReportStatus

enum class NotificationKind(val value: String) {
    System("system"),
    Like("like"),
    Follow("follow"),
    Comment("comment"),
    Mention("mention"),
    Chat("chat");

    /**
     * key returns the stored value itself, so Like gives "like".
     */
    val key: String get() = value
}

enum class PostType(val value: String) {
    Thought("thought"),
    Photo("photo"),
    Plan("plan");

    /**
     * label is the name, so Thought is shown as "Thought" while it is stored as "thought".
     */
    val label: String get() = name
}

enum class ListingCategory(val value: String) {
    /**
     * Here label returns value, so the card shows "Performance Parts" with its space, unlike the
     * enums whose label is the name.
     */
    PerformanceParts("Performance Parts"),
    Other("Other"),
    ;

    /** The category as the listing card shows it. */
    val label: String get() = value

    companion object {
        /**
         * A getter over entries, in declaration order: PerformanceParts, then Other.
         */
        val all: List<ListingCategory> get() = entries
    }
}

/** The sell form's category picker's name for [ListingCategory] (ValueSetter kind 20). */
typealias ListOption = ListingCategory

/** The sell form's name for [ListingCategory] (SellItemScreenContent). */
typealias CategoryOption = ListingCategory

enum class ListingCondition(val value: String) {
    /**
     * UsedGood is the only entry, so all holds a single condition.
     */
    UsedGood("Used - Good"),
    ;

    val label: String get() = value

    companion object {
        val all: List<ListingCondition> get() = entries
    }
}

/** The sell form's condition picker's name for [ListingCondition] (ValueSetter kind 21). */
typealias MenuOption = ListingCondition

/** The sell form's name for [ListingCondition] (SellItemScreenContent). */
typealias ConditionOption = ListingCondition

/** The value of a form field of any other kind (ValueSetter's last branch), stored as it comes. */
typealias FieldChoice = Any

/** The update check's state, which the view model keeps in sortOrder. */
interface UiResult {
    companion object {
        /**
         * A getter, so every read returns the UpdateIdle object itself.
         */
        val Default: UiResult get() = UpdateIdle
    }
}

object UpdateIdle : UiResult

/** The check is running: AppConfigLoader sets it; the update card and the "Check" label read it under the other names. */
object LoadingResult : UiResult
typealias UpdateChecking = LoadingResult
typealias CheckInProgress = LoadingResult

/** appConfig/release names no newer build than this one (0.14.0, code 14); the update card reads it as UpToDate. */
class NoVersionInfo : UiResult {
    /**
     * Equality goes by type alone, so every NoVersionInfo instance equals every other and hashes
     * to 14.
     */
    override fun equals(other: Any?) = other is NoVersionInfo
    override fun hashCode() = 14
    /**
     * Prints as "UpToDate", the alias name, not the class name.
     */
    override fun toString() = "UpToDate"
}
typealias UpToDate = NoVersionInfo

/** AvailableUpdate's supertype: the same family as FailedResult's, so one state holds every result. */
typealias UpdateCheckResult = UiResult

typealias SortOrder = UiResult
