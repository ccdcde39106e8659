/* Stand-in name for Compose runtime's DisposableEffectScope: the real class. */
package t0

typealias y_2 = androidx.compose.runtime.DisposableEffectScope
