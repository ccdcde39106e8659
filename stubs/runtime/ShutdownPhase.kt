/* Stand-in name for Compose runtime's Recomposer.State. */
package runtime

typealias ShutdownPhase = androidx.compose.runtime.Recomposer.State
