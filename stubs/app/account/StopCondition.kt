/* Stand-in name for Kotlin's function type (Float) -> Boolean, the stop test of a wheel-scroll animation. */
package app.account

typealias StopCondition = (Float) -> Boolean
