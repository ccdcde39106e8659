package usage

/** FirestoreTaskLambda kind 5's name for the heartbeat storage, [app.heartbeat.HeartbeatStore]. */
typealias DailyUsageStore = app.heartbeat.HeartbeatStore
