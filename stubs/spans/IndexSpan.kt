/* Stand-in name for Kotlin's IntRange, a span of item indices. */
package spans

typealias IndexSpan = IntRange
