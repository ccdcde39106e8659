/* Stand-in name for Compose's ComposableLambdaImpl as SearchResultsContent builds it: ComposableLambda, the same class as e1.h. */
package dispatch

/** The same lambda as SearchResultsContent builds it, ComposableLambda(key, block, tracked), typed as its use expects. */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableLambda(key: Int, block: Any?, tracked: Boolean): T = e1.h(key, block, tracked) as T
