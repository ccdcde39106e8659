/* Stand-in name for Compose runtime's DisposableEffectScope, the receiver of a DisposableEffect block. */
package state

typealias ActionResult = androidx.compose.runtime.DisposableEffectScope
