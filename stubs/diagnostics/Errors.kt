/* Stand-in for Compose runtime's composeRuntimeError(message): throws it as an IllegalStateException. */
package diagnostics

object Errors {
    /**
     * Throws a plain IllegalStateException with the bare message; Compose runtime's own throws its
     * ComposeRuntimeError subclass and wraps the message in its internal-error wording.
     */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
