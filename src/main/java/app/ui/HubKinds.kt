package app.ui

// The app's enums, written from their callers; value is the string stored in Firestore.

enum class Badge(val value: String) {
    Admin("admin"),
    Verified("verified"),
}

enum class ChatType {
    Master,
    Regional,
    Group,
    Direct,
}

typealias ChatScope = ChatType

enum class OfferStatus(val value: String) {
    PendingPayment("pendingPayment"),
    Active("active"),
    Paused("paused"),
}

typealias AdStatus = OfferStatus

enum class ReportStatus(val value: String) {
    Open("open"),
    Reviewed("reviewed"),
    Dismissed("dismissed"),
}

enum class NotificationKind(val value: String) {
    System("system"),
    Like("like"),
    Follow("follow");

    val key: String get() = value
}

enum class PostType(val value: String) {
    Thought("thought"),
    Photo("photo"),
    Build("build"),
    Plan("plan");

    val label: String get() = name
}

enum class ListingCategory(val value: String) {
    PerformanceParts("Performance Parts"),
    Other("Other"),
}

enum class ListingCondition(val value: String) {
    UsedGood("Used - Good"),
}

/** The update check's state, which the view model keeps in sortOrder. */
interface UiResult {
    companion object {
        val Default: UiResult get() = UpdateIdle
    }
}

object UpdateIdle : UiResult

typealias SortOrder = UiResult
