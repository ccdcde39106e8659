/* Stand-in for Compose ui's Offset.packedValue, internal to the library, under the name FloatSuspendLambda reads. */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.accessibility

import androidx.compose.ui.geometry.Offset

val Offset.packed: Long get() = packedValue
