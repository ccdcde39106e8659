package hub

/** ActionRunner's name for the failure listener of the account deletion, [app.ui.AccountErrorListener]. */
typealias FailureHandler = app.ui.AccountErrorListener
