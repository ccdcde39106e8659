/* Stand-in name for Compose's throw helpers: throwIndexOutOfBounds(message). */
package errors

object Errors {
    @JvmStatic fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
