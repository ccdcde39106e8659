/* Stand-in name for Compose's precondition helpers: create(message) is the IllegalStateException that checkPreconditionNotNull throws. */
package app.errors

object Errors {
    @JvmStatic fun create(message: String): Throwable = IllegalStateException(message)
}
