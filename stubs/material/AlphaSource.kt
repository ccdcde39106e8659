/* Stand-in name for material-ripple's rippleAlpha provider, a () -> RippleAlpha. */
package material

typealias AlphaSource = () -> Any?
