package hub

/** ActionRunner's name for the notification kinds, [app.ui.NotificationKind]. */
typealias NotificationType = app.ui.NotificationKind
