/*
 * Stand-in names for Compose runtime as AccessibilityAwareBox names it: Composer (runtime.Composer), EmptySlot
 * (Composer's companion, whose Empty marks an unset remembered slot), ComposeState (MutableIntState, runtime's),
 * the untyped MutableState2 that SimpleMutableState (mutableStateOf(value, policy)) and stateOf (mutableStateOf)
 * give, Marker.Policy (neverEqualPolicy).
 */
package app.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

typealias Composer = runtime.Composer

typealias EmptySlot = androidx.compose.runtime.Composer.Companion

typealias ComposeState = runtime.ComposeState

interface MutableState2 : runtime.MutableState2<Any?>

class SimpleMutableState private constructor(real: MutableState<Any?>) : MutableState2, MutableState<Any?> by real {
    constructor(value: Any?, policy: SnapshotMutationPolicy<Any?>) : this(mutableStateOf(value, policy))
}

object Marker {
    @JvmField val Policy: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}

fun stateOf(value: Any?): MutableState2 = SimpleMutableState(value, structuralEqualityPolicy())
