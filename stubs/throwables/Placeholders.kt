/* Stand-in for Kotlin's Throwable.addSuppressed helper (kotlin.ExceptionsKt) under a renamed facade. */
package throwables

interface Placeholders {
    companion object {
        @JvmStatic fun addSuppressed(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
    }
}
