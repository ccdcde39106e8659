package app.ui

/** ModerationAction's name for the Firestore encodings of messages, comments and dates ([FeedUtils]). */
typealias FirestoreMapper = FeedUtils
