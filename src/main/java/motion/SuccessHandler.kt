package motion

/** ActionRunner's name for [ActionLambda]: kind 13 ends the session of a deleted account. */
typealias SuccessHandler = ActionLambda
