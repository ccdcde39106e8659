/* Stand-in name for Compose ui's Offset: the real class (its packed value read as app.accessibility's Offset.packed). */
package app.geometry

typealias Offsets = androidx.compose.ui.geometry.Offset
