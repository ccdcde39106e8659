// Stand-in for Firebase's com.google.firebase.Timestamp and FirebaseException (not served by any
// registry), written from this project's calls. Tasks of the stand-ins complete on the main looper.
package com.google.firebase

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Date

/**
 * Nothing checks the range here, unlike Firebase's Timestamp, which throws
 * IllegalArgumentException for nanoseconds outside 0 to 999,999,999 or seconds outside years 1 to
 * 9999.
 */
class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp> {
    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), (Math.floorMod(date.time, 1000L) * 1_000_000).toInt())

    fun toDate(): Date = Date(seconds * 1000 + nanoseconds / 1_000_000)

    override fun compareTo(other: Timestamp): Int =
        compareValuesBy(this, other, { it.seconds }, { it.nanoseconds })

    override fun equals(other: Any?) = other is Timestamp && other.seconds == seconds && other.nanoseconds == nanoseconds
    override fun hashCode() = seconds.hashCode() * 31 + nanoseconds
    override fun toString() = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"

    companion object {
        @JvmStatic fun now() = Timestamp(Date())
    }
}

open class FirebaseException(message: String) : Exception(message)

/** Runs [work] now and completes the task with its result (or error) on the main looper. */
internal fun <T> mainTask(work: () -> T): Task<T> {
    val source = TaskCompletionSource<T>()
    val outcome = runCatching(work)
    Handler(Looper.getMainLooper()).post {
        outcome.fold({ source.setResult(it) }, { source.setException(it as? Exception ?: RuntimeException(it)) })
    }
    return source.task
}

internal fun postMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
