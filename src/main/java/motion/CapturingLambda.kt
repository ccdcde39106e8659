package motion

/** The name AuthStateObserver and EditPostAction build [ActionLambda] under. */
typealias CapturingLambda = ActionLambda
