/* Stand-in names for Compose's ComposableLambdaImpl: h (ScreenContentRenderer) and ComposableLambda (SearchResultsContent), the same class as e1.h. */
package dispatch

typealias h = e1.h

/** The same lambda as SearchResultsContent builds it, ComposableLambda(key, block, tracked), typed as its use expects. */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableLambda(key: Int, block: Any?, tracked: Boolean): T = e1.h(key, block, tracked) as T
