/* Stand-in name for Kotlin's () -> Float. */
package values

typealias FloatSource = () -> Float
