package app.account

/** A lazy list's key lambda over a list under the name SearchResultsContent builds it with: [c0.b1_2]. */
typealias ItemKey = c0.b1_2
