/*
 * Stand-in name for compose-animation's Animatable as ScreenLambda kind 2 builds it (initial value,
 * converter, visibility threshold, default mask): c = its state, holding the initial value.
 */
package o

class c_2(initial: Any?, @JvmField val converter: Any?, @JvmField val threshold: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField val c: androidx.compose.runtime.State<Any?> = androidx.compose.runtime.mutableStateOf(initial)
}
