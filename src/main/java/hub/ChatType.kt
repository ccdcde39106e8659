package hub

/** ActionRunner's name for the chat scopes, [app.ui.ChatType]. */
typealias ChatType = app.ui.ChatType
