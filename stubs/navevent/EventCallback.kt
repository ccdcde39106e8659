/*
 * Stand-in name for a back-gesture callback: androidx.activity's OnBackPressedCallback, the real class it
 * extends, so that an OnBackPressedDispatcher drives it. Its start, progress, completion and cancel come
 * to onStart, onProgress, onComplete and onCancel.
 */
package navevent

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import backhandler.Priority

/**
 * Priority is only stored: an OnBackPressedDispatcher never reads it and asks the callbacks in the
 * order they were added.
 */
abstract class EventCallback : OnBackPressedCallback(true) {
    /** Where the callback stands among others; this activity's dispatcher asks the last added first. */
    var priority: Priority = Priority.Default

    /** The callback's isEnabled (under another JVM name: the real class already has setEnabled). */
    var enabled: Boolean
        @JvmName("enabled") get() = isEnabled
        @JvmName("enable") set(value) {
            isEnabled = value
        }

    open fun onStart(navigationEvent: BackEventCompat) {}

    open fun onProgress(event: BackEventCompat) {}

    open fun onComplete() {}

    open fun onCancel() {}

    final override fun handleOnBackStarted(backEvent: BackEventCompat) = onStart(backEvent)

    final override fun handleOnBackProgressed(backEvent: BackEventCompat) = onProgress(backEvent)

    final override fun handleOnBackPressed() = onComplete()

    final override fun handleOnBackCancelled() = onCancel()
}
