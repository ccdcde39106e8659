/* Stand-in for the JVM setter MutableState.setValue(Object), in the call form the decompiled code uses. */
package motion

import androidx.compose.runtime.MutableState

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
