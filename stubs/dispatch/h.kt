/* Stand-in name for Compose's ComposableLambdaImpl under a second short name (ScreenContentRenderer): the same class as e1.h. */
package dispatch

typealias h = e1.h
